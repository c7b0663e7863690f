/*
 * Models a string-valued type whose companion wraps every input string, unchanged, in SdkUnknown.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class ComplianceType {
    public abstract val value: String

    /**
     * Data class equality means equal strings give equal values.
     */
    public data class SdkUnknown(override val value: String) : ComplianceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ComplianceType = SdkUnknown(value)

        public fun values(): List<ComplianceType> = listOf()
    }
}
