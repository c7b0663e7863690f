/*
 * Wraps any string as a Uid through fromValue, which always yields SdkUnknown with the string kept
 * as is. values() returns an empty list.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class Uid {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Uid() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): Uid = SdkUnknown(value)

        public fun values(): List<Uid> = listOf()
    }
}
