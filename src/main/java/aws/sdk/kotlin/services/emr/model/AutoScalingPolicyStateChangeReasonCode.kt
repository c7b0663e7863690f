/*
 * Maps every input string to SdkUnknown holding that same string. values() returns an empty list,
 * so callers read the raw text through value rather than matching named codes.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class AutoScalingPolicyStateChangeReasonCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AutoScalingPolicyStateChangeReasonCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AutoScalingPolicyStateChangeReasonCode = SdkUnknown(value)

        public fun values(): List<AutoScalingPolicyStateChangeReasonCode> = listOf()
    }
}
