/*
 * Holds four optional request fields: a client token, a job tag, a NotificationChannel and a
 * Video. They can be set directly on the Builder or, for the two nested types, through lambdas
 * that build a fresh nested object. build applies no validation, and equality and hashing walk the
 * four fields in declaration order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartCelebrityRecognitionRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val jobTag: String? = builder.jobTag
    public val notificationChannel: NotificationChannel? = builder.notificationChannel
    public val video: Video? = builder.video

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartCelebrityRecognitionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartCelebrityRecognitionRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("jobTag=$jobTag,")
        append("notificationChannel=$notificationChannel,")
        append("video=$video")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (jobTag?.hashCode() ?: 0)
        result = 31 * result + (notificationChannel?.hashCode() ?: 0)
        // Each step multiplies the running result by 31 before adding the next hash, so swapping
        // two field values changes the hash; with only video set, the result is 31 * 0 +
        // hash(video), which is video's own hash.
        result = 31 * result + (video?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartCelebrityRecognitionRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (jobTag != other.jobTag) return false
        if (notificationChannel != other.notificationChannel) return false
        if (video != other.video) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartCelebrityRecognitionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var jobTag: String? = null
        public var notificationChannel: NotificationChannel? = null
        public var video: Video? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartCelebrityRecognitionRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.jobTag = x.jobTag
            this.notificationChannel = x.notificationChannel
            this.video = x.video
        }

        @PublishedApi
        internal fun build(): StartCelebrityRecognitionRequest = StartCelebrityRecognitionRequest(this)

        public fun notificationChannel(block: NotificationChannel.Builder.() -> Unit) {
            // Starts from an empty NotificationChannel.Builder, so this replaces any channel
            // already set rather than editing it; only what the block sets is carried into the new
            // channel.
            this.notificationChannel = NotificationChannel.Builder().apply(block).build()
        }

        public fun video(block: Video.Builder.() -> Unit) {
            // Follows the same replace-not-merge rule as notificationChannel, so calling video
            // twice keeps only the second result.
            this.video = Video.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
