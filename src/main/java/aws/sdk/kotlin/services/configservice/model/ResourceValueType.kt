/*
 * fromValue maps any value-type string to SdkUnknown, values() lists none, and equality compares
 * the wrapped string.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class ResourceValueType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ResourceValueType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ResourceValueType = SdkUnknown(value)

        public fun values(): List<ResourceValueType> = listOf()
    }
}
