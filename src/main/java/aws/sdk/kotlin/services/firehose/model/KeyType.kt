/*
 * Wraps any string value in SdkUnknown, since fromValue has no known constants to match and values
 * returns an empty list.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class KeyType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : KeyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): KeyType = SdkUnknown(value)

        public fun values(): List<KeyType> = listOf()
    }
}
