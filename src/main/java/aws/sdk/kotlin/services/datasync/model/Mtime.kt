/*
 * Wraps an mtime setting string. fromValue always returns SdkUnknown, values() returns nothing,
 * and equality compares the string.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class Mtime {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Mtime() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): Mtime = SdkUnknown(value)

        public fun values(): List<Mtime> = listOf()
    }
}
