/*
 * Wraps a gender string in a sealed type whose fromValue always returns SdkUnknown holding that
 * string, while values returns an empty list.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class GenderType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : GenderType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): GenderType = SdkUnknown(value)

        public fun values(): List<GenderType> = listOf()
    }
}
