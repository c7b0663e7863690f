/*
 * Wraps a raw string as a ConfigRuleComplianceSummaryGroupKey. SdkUnknown is the only subtype
 * shown, so fromValue maps every input to it and values() returns an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class ConfigRuleComplianceSummaryGroupKey {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ConfigRuleComplianceSummaryGroupKey() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ConfigRuleComplianceSummaryGroupKey = SdkUnknown(value)

        public fun values(): List<ConfigRuleComplianceSummaryGroupKey> = listOf()
    }
}
