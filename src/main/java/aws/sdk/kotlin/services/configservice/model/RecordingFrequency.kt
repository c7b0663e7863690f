/*
 * String-backed closed type with SdkUnknown as its sole variant, so fromValue always returns
 * SdkUnknown(value) and values() is empty.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class RecordingFrequency {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RecordingFrequency() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RecordingFrequency = SdkUnknown(value)

        public fun values(): List<RecordingFrequency> = listOf()
    }
}
