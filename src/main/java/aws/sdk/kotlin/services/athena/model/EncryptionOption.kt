/*
 * Models encryption options as a sealed type whose only case, SdkUnknown, wraps a raw string.
 * fromValue wraps any input that way, and values returns an empty list.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class EncryptionOption {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EncryptionOption() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EncryptionOption = SdkUnknown(value)

        public fun values(): List<EncryptionOption> = listOf()
    }
}
