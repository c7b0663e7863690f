/*
 * Wraps a raw language string. fromValue turns every input, including an empty string, into
 * SdkUnknown, whose data-class equality and hash use only that string.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class LanguageCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LanguageCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): LanguageCode = SdkUnknown(value)

        public fun values(): List<LanguageCode> = listOf()
    }
}
