/*
 * Turns any string into SdkUnknown through fromValue; values() is empty and toString renders
 * SdkUnknown(text).
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class FleetProxyRuleType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FleetProxyRuleType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FleetProxyRuleType = SdkUnknown(value)

        public fun values(): List<FleetProxyRuleType> = listOf()
    }
}
