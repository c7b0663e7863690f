/*
 * Resource type strings become SdkUnknown instances through fromValue, two values with the same
 * string are equal, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class ResourceType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ResourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ResourceType = SdkUnknown(value)

        public fun values(): List<ResourceType> = listOf()
    }
}
