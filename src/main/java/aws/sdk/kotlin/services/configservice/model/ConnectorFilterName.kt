/*
 * Models the filter name as a closed set: a Provider object for the one known wire string, and an
 * SdkUnknown data class that keeps any other string. fromValue maps a wire string onto these, and
 * value gives back the string to send.
 */
package aws.sdk.kotlin.services.configservice.model

/**
 * The name of the connector filter object. You can only use valid attribute names, such as the connector provider.
 */
public sealed class ConnectorFilterName {
    public abstract val value: kotlin.String 

            /**
         * Attribute name for connector provider.
         */
            public object Provider : aws.sdk.kotlin.services.configservice.model.ConnectorFilterName() {
                override val value: kotlin.String = "provider"     
                /**
                 * toString gives the Kotlin name, while value above carries the wire string.
                 */
                override fun toString(): kotlin.String = "Provider"
            }
        
        /**
                     * An sdk-unknown connector filter name.
                     */
            public data class SdkUnknown(override val value: kotlin.String): aws.sdk.kotlin.services.configservice.model.ConnectorFilterName() {
                override fun toString(): kotlin.String = "SdkUnknown($value)"
            }
    public companion object {
                /**
                 * Matching is exact and case-sensitive, so "provider" returns Provider while
                 * "Provider" becomes SdkUnknown("Provider").
                 */
                public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.configservice.model.ConnectorFilterName {
                    when (value) {
                            "provider"       -> return Provider
                                    else                 -> return aws.sdk.kotlin.services.configservice.model.ConnectorFilterName.SdkUnknown(value)
                    }
                }
            
                        
                            /**
                             * Built once on first use; it lists only known names and never
                             * includes SdkUnknown values.
                             */
                            private val values: List<aws.sdk.kotlin.services.configservice.model.ConnectorFilterName> by lazy {
                                listOf(
                                        Provider,
                                        )
                            }
                            public fun values(): List<aws.sdk.kotlin.services.configservice.model.ConnectorFilterName> = values 
                            }
}
