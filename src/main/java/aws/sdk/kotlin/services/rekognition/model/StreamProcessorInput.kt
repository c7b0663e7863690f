/*
 * Holds an optional KinesisVideoStream in an immutable value. The Builder takes the stream either
 * as a ready object or through a lambda that builds one from a new KinesisVideoStream.Builder.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StreamProcessorInput private constructor(builder: Builder) {
    public val kinesisVideoStream: KinesisVideoStream? = builder.kinesisVideoStream

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StreamProcessorInput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StreamProcessorInput(")
        append("kinesisVideoStream=$kinesisVideoStream")
        append(")")
    }

    override fun hashCode(): Int {
        // This is a single-field hash: the stream's own hash, or 0 when no stream is set.
        var result = kinesisVideoStream?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StreamProcessorInput

        // Depends on KinesisVideoStream equality, so two inputs match only if their streams do.
        if (kinesisVideoStream != other.kinesisVideoStream) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StreamProcessorInput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kinesisVideoStream: KinesisVideoStream? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StreamProcessorInput) : this() {
            // The copy reuses the same KinesisVideoStream object instead of rebuilding it.
            this.kinesisVideoStream = x.kinesisVideoStream
        }

        @PublishedApi
        internal fun build(): StreamProcessorInput = StreamProcessorInput(this)

        public fun kinesisVideoStream(block: KinesisVideoStream.Builder.() -> Unit) {
            // Each call discards any stream already set and stores a newly built one, so settings
            // from an earlier call are not kept.
            this.kinesisVideoStream = KinesisVideoStream.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
