/*
 * Wraps a raw string value: fromValue always returns SdkUnknown holding it, and values() returns
 * an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class OrganizationConfigRuleTriggerTypeNoSn {
    public abstract val value: String

    /**
     * As a data class, two SdkUnknown instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : OrganizationConfigRuleTriggerTypeNoSn() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): OrganizationConfigRuleTriggerTypeNoSn = SdkUnknown(value)

        public fun values(): List<OrganizationConfigRuleTriggerTypeNoSn> = listOf()
    }
}
