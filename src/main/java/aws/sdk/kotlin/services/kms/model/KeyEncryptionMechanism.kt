/*
 * Turns a string into this sealed type by wrapping it in SdkUnknown, which prints as
 * SdkUnknown(value), while values returns an empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class KeyEncryptionMechanism {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : KeyEncryptionMechanism() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): KeyEncryptionMechanism = SdkUnknown(value)

        public fun values(): List<KeyEncryptionMechanism> = listOf()
    }
}
