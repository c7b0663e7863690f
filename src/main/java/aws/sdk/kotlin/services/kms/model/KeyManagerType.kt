/*
 * fromValue keeps any string as an SdkUnknown with that exact value, so the lookup cannot fail,
 * and values lists nothing.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class KeyManagerType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : KeyManagerType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): KeyManagerType = SdkUnknown(value)

        public fun values(): List<KeyManagerType> = listOf()
    }
}
