/*
 * Wraps a raw string as a ConfigRuleState. fromValue always returns SdkUnknown holding that
 * string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class ConfigRuleState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ConfigRuleState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ConfigRuleState = SdkUnknown(value)

        public fun values(): List<ConfigRuleState> = listOf()
    }
}
