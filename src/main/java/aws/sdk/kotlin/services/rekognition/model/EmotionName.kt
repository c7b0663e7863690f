/*
 * Sealed string-valued type. fromValue wraps the given string in SdkUnknown, whose data-class
 * equality compares that string.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class EmotionName {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EmotionName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EmotionName = SdkUnknown(value)

        public fun values(): List<EmotionName> = listOf()
    }
}
