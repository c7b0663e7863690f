/*
 * Holds a string value; fromValue wraps each input in the data class SdkUnknown, printed as
 * SdkUnknown(value), and values() returns an empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class IncludeKeyMaterial {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : IncludeKeyMaterial() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): IncludeKeyMaterial = SdkUnknown(value)

        public fun values(): List<IncludeKeyMaterial> = listOf()
    }
}
