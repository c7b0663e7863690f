/*
 * Wraps any string as a grouping key, and every value becomes SdkUnknown.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class AggregateConformancePackComplianceSummaryGroupKey {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AggregateConformancePackComplianceSummaryGroupKey() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Always returns SdkUnknown wrapping the input. Data class equality then makes
         * fromValue("X") equal to SdkUnknown("X").
         */
        public fun fromValue(value: String): AggregateConformancePackComplianceSummaryGroupKey = SdkUnknown(value)

        /**
         * Returns an empty list, because no named keys exist.
         */
        public fun values(): List<AggregateConformancePackComplianceSummaryGroupKey> = listOf()
    }
}
