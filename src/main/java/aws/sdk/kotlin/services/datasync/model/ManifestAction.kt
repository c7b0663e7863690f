/*
 * Wraps a raw manifest action string. fromValue never rejects input and always returns SdkUnknown,
 * while values() returns an empty list.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class ManifestAction {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ManifestAction() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ManifestAction = SdkUnknown(value)

        public fun values(): List<ManifestAction> = listOf()
    }
}
