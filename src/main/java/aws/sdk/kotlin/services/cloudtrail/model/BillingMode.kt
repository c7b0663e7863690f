/*
 * A closed string-valued type whose only variant wraps the raw value.
 */
package aws.sdk.kotlin.services.cloudtrail.model

public sealed class BillingMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : BillingMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Wraps any input unchecked, while values() lists none.
         */
        public fun fromValue(value: String): BillingMode = SdkUnknown(value)

        public fun values(): List<BillingMode> = listOf()
    }
}
