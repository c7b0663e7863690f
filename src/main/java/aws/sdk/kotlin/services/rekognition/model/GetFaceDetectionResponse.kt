/*
 * Holds one page of a face detection job's results: the detected faces, the job's id, status, tag
 * and status message, a paging token, and the video with its metadata. Every value is read from
 * the nested Builder once, at construction, and cannot change afterwards. The Builder is reached
 * through the companion `invoke` or through `copy`. The nested `video` and `videoMetadata` can be
 * assigned as finished objects or built in place through the Builder's block functions.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetFaceDetectionResponse private constructor(builder: Builder) {
    /**
     * Stored exactly as the builder held it, so an empty list and null stay distinct and compare
     * unequal in `equals`.
     */
    public val faces: List<FaceDetection>? = builder.faces
    public val jobId: String? = builder.jobId
    public val jobStatus: VideoJobStatus? = builder.jobStatus
    public val jobTag: String? = builder.jobTag
    public val nextToken: String? = builder.nextToken
    public val statusMessage: String? = builder.statusMessage
    public val video: Video? = builder.video
    public val videoMetadata: VideoMetadata? = builder.videoMetadata

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetFaceDetectionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetFaceDetectionResponse(")
        append("faces=$faces,")
        append("jobId=$jobId,")
        append("jobStatus=$jobStatus,")
        append("jobTag=$jobTag,")
        append("nextToken=$nextToken,")
        append("statusMessage=$statusMessage,")
        append("video=$video,")
        append("videoMetadata=$videoMetadata")
        append(")")
    }

    /**
     * Uses the same field order as `equals` and each field's own hashCode, with null counted as 0.
     * Responses that are equal under `equals` therefore always hash alike.
     */
    override fun hashCode(): Int {
        var result = faces?.hashCode() ?: 0
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (jobStatus?.hashCode() ?: 0)
        result = 31 * result + (jobTag?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (videoMetadata?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field and returns at the first difference; `faces` uses list equality, so
     * two lists with the same elements in the same order match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetFaceDetectionResponse

        if (faces != other.faces) return false
        if (jobId != other.jobId) return false
        if (jobStatus != other.jobStatus) return false
        if (jobTag != other.jobTag) return false
        if (nextToken != other.nextToken) return false
        if (statusMessage != other.statusMessage) return false
        if (video != other.video) return false
        if (videoMetadata != other.videoMetadata) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetFaceDetectionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var faces: List<FaceDetection>? = null
        public var jobId: String? = null
        public var jobStatus: VideoJobStatus? = null
        public var jobTag: String? = null
        public var nextToken: String? = null
        public var statusMessage: String? = null
        public var video: Video? = null
        public var videoMetadata: VideoMetadata? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetFaceDetectionResponse) : this() {
            this.faces = x.faces
            this.jobId = x.jobId
            this.jobStatus = x.jobStatus
            this.jobTag = x.jobTag
            this.nextToken = x.nextToken
            this.statusMessage = x.statusMessage
            this.video = x.video
            this.videoMetadata = x.videoMetadata
        }

        @PublishedApi
        internal fun build(): GetFaceDetectionResponse = GetFaceDetectionResponse(this)

        // Builds a Video from a fresh builder and replaces any video set earlier; the block starts
        // empty and does not see the previous value.
        public fun video(block: Video.Builder.() -> Unit) {
            this.video = Video.Builder().apply(block).build()
        }

        public fun videoMetadata(block: VideoMetadata.Builder.() -> Unit) {
            this.videoMetadata = VideoMetadata.Builder().apply(block).build()
        }

        // Returns the builder as it is, with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
