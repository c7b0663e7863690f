/*
 * Models an SMB version as a sealed type with only SdkUnknown; fromValue wraps any string in it,
 * and values() lists none.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class SmbVersion {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SmbVersion() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SmbVersion = SdkUnknown(value)

        public fun values(): List<SmbVersion> = listOf()
    }
}
