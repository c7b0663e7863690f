/*
 * A string-backed rule status: fromValue always returns SdkUnknown holding the input, and values()
 * lists nothing.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class OrganizationRuleStatus {
    public abstract val value: String

    /**
     * Data-class equality compares value only.
     */
    public data class SdkUnknown(override val value: String) : OrganizationRuleStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): OrganizationRuleStatus = SdkUnknown(value)

        public fun values(): List<OrganizationRuleStatus> = listOf()
    }
}
