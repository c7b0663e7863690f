/*
 * Wraps a raw key string in a sealed type. SdkUnknown is its only subtype, so fromValue wraps
 * every input in it and values() returns an empty list.
 */
package aws.sdk.kotlin.services.cloudtrail.model

public sealed class LookupAttributeKey {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LookupAttributeKey() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): LookupAttributeKey = SdkUnknown(value)

        public fun values(): List<LookupAttributeKey> = listOf()
    }
}
