/*
 * Wraps a raw string. fromValue maps every input, empty or not, to SdkUnknown holding that same
 * string, and values() lists nothing.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class InstanceCollectionType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : InstanceCollectionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): InstanceCollectionType = SdkUnknown(value)

        public fun values(): List<InstanceCollectionType> = listOf()
    }
}
