/*
 * Wraps a raw NFS version string. fromValue always gives SdkUnknown, values() is empty, and
 * toString shows SdkUnknown(value).
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class NfsVersion {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : NfsVersion() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): NfsVersion = SdkUnknown(value)

        public fun values(): List<NfsVersion> = listOf()
    }
}
