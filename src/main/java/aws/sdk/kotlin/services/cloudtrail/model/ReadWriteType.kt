/*
 * Models the read or write kind as a sealed type over strings; fromValue wraps any string in
 * SdkUnknown, compared by that string, and values returns an empty list.
 */
package aws.sdk.kotlin.services.cloudtrail.model

public sealed class ReadWriteType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ReadWriteType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ReadWriteType = SdkUnknown(value)

        public fun values(): List<ReadWriteType> = listOf()
    }
}
