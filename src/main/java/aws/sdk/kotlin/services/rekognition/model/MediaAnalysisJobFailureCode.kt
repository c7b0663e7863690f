/*
 * Wraps a failure code string. fromValue always returns SdkUnknown, whose data-class equality
 * compares the raw value, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class MediaAnalysisJobFailureCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MediaAnalysisJobFailureCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): MediaAnalysisJobFailureCode = SdkUnknown(value)

        public fun values(): List<MediaAnalysisJobFailureCode> = listOf()
    }
}
