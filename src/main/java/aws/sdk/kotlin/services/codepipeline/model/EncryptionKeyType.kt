/*
 * Wraps a raw string value. fromValue maps every input to SdkUnknown, and values returns an empty
 * list because no known variants are declared.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class EncryptionKeyType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EncryptionKeyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EncryptionKeyType = SdkUnknown(value)

        public fun values(): List<EncryptionKeyType> = listOf()
    }
}
