/*
 * Wraps a raw format string. fromValue turns every input, including an empty string, into
 * SdkUnknown, and SdkUnknown's data-class equality compares only that string.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class InputFormat {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : InputFormat() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): InputFormat = SdkUnknown(value)

        public fun values(): List<InputFormat> = listOf()
    }
}
