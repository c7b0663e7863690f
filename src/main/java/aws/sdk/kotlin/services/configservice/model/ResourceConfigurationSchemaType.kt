/*
 * Holds a schema type string in a sealed class with a single SdkUnknown variant. fromValue never
 * fails because it wraps any string, and values() returns no entries.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class ResourceConfigurationSchemaType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ResourceConfigurationSchemaType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ResourceConfigurationSchemaType = SdkUnknown(value)

        public fun values(): List<ResourceConfigurationSchemaType> = listOf()
    }
}
