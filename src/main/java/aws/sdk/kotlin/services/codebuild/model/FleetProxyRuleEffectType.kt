/*
 * fromValue always yields SdkUnknown carrying its argument, values() lists nothing, and two values
 * are equal exactly when their wrapped strings are equal.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class FleetProxyRuleEffectType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FleetProxyRuleEffectType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FleetProxyRuleEffectType = SdkUnknown(value)

        public fun values(): List<FleetProxyRuleEffectType> = listOf()
    }
}
