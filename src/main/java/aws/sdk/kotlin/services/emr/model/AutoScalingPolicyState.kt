/*
 * Every string given to fromValue becomes an SdkUnknown carrying it unchanged, and values()
 * returns an empty list, so no named state can be produced here.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class AutoScalingPolicyState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AutoScalingPolicyState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AutoScalingPolicyState = SdkUnknown(value)

        public fun values(): List<AutoScalingPolicyState> = listOf()
    }
}
