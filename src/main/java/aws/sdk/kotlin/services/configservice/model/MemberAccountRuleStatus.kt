/*
 * Wraps a raw string status in a sealed type whose only shown case is SdkUnknown.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class MemberAccountRuleStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MemberAccountRuleStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any string maps to SdkUnknown carrying that same text, and values() returns an empty
         * list.
         */
        public fun fromValue(value: String): MemberAccountRuleStatus = SdkUnknown(value)

        public fun values(): List<MemberAccountRuleStatus> = listOf()
    }
}
