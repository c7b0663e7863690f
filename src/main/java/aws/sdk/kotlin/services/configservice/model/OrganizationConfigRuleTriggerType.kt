/*
 * Defines an open set of string values in which fromValue turns every input into SdkUnknown, and
 * values() lists no known members.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class OrganizationConfigRuleTriggerType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OrganizationConfigRuleTriggerType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): OrganizationConfigRuleTriggerType = SdkUnknown(value)

        public fun values(): List<OrganizationConfigRuleTriggerType> = listOf()
    }
}
