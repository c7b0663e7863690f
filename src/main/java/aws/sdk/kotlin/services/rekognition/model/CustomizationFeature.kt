/*
 * Wraps a raw customization feature name. fromValue places any string in SdkUnknown, and values
 * returns an empty list.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class CustomizationFeature {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CustomizationFeature() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CustomizationFeature = SdkUnknown(value)

        public fun values(): List<CustomizationFeature> = listOf()
    }
}
