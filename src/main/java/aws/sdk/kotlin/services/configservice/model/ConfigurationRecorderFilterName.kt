/*
 * Wraps a raw string in a sealed type whose only case here is SdkUnknown: fromValue accepts any
 * string, and values() lists nothing.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class ConfigurationRecorderFilterName {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ConfigurationRecorderFilterName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ConfigurationRecorderFilterName = SdkUnknown(value)

        public fun values(): List<ConfigurationRecorderFilterName> = listOf()
    }
}
