/*
 * Wraps a raw tag string. fromValue returns SdkUnknown holding the text unchanged, toString prints
 * it as SdkUnknown(text), and values() returns an empty list.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class PartOfSpeechTagType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PartOfSpeechTagType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PartOfSpeechTagType = SdkUnknown(value)

        public fun values(): List<PartOfSpeechTagType> = listOf()
    }
}
