/*
 * Status wrapper in which fromValue turns any string into SdkUnknown, so the status text is kept
 * and compared as received.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class VideoJobStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : VideoJobStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): VideoJobStatus = SdkUnknown(value)

        public fun values(): List<VideoJobStatus> = listOf()
    }
}
