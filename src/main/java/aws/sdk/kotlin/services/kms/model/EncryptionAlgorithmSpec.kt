/*
 * Wraps a raw algorithm string as an EncryptionAlgorithmSpec: fromValue puts any string it
 * receives into SdkUnknown, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class EncryptionAlgorithmSpec {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EncryptionAlgorithmSpec() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EncryptionAlgorithmSpec = SdkUnknown(value)

        public fun values(): List<EncryptionAlgorithmSpec> = listOf()
    }
}
