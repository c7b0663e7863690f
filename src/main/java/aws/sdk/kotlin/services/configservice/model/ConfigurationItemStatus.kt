/*
 * Wraps a raw string as a ConfigurationItemStatus. fromValue always returns SdkUnknown holding
 * that string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class ConfigurationItemStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ConfigurationItemStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ConfigurationItemStatus = SdkUnknown(value)

        public fun values(): List<ConfigurationItemStatus> = listOf()
    }
}
