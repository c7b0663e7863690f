/*
 * Every instance is an SdkUnknown around the string given to fromValue; values() returns an empty
 * list and toString shows SdkUnknown(text).
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class FleetProxyRuleBehavior {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FleetProxyRuleBehavior() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FleetProxyRuleBehavior = SdkUnknown(value)

        public fun values(): List<FleetProxyRuleBehavior> = listOf()
    }
}
