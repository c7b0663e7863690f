/*
 * Wraps a raw manifest format string. Every input becomes SdkUnknown through fromValue, and
 * values() is an empty list.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class ManifestFormat {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ManifestFormat() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ManifestFormat = SdkUnknown(value)

        public fun values(): List<ManifestFormat> = listOf()
    }
}
