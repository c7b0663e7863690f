/*
 * Models a job status string as a sealed type. Every string passed to fromValue becomes
 * SdkUnknown, so two statuses are equal exactly when their raw strings match.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class MediaAnalysisJobStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MediaAnalysisJobStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): MediaAnalysisJobStatus = SdkUnknown(value)

        public fun values(): List<MediaAnalysisJobStatus> = listOf()
    }
}
