/*
 * Wraps a compliance status string in a sealed type. Here fromValue maps every string to
 * SdkUnknown, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class ConformancePackComplianceType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ConformancePackComplianceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ConformancePackComplianceType = SdkUnknown(value)

        public fun values(): List<ConformancePackComplianceType> = listOf()
    }
}
