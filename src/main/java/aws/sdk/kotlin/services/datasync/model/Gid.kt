/*
 * A sealed string wrapper with no named variants: fromValue always yields SdkUnknown, and values()
 * is empty.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class Gid {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Gid() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): Gid = SdkUnknown(value)

        public fun values(): List<Gid> = listOf()
    }
}
