/*
 * Immutable description of a video's codec, duration in milliseconds, format, frame size and frame
 * rate. It follows the builder pattern of the other models: values are set on a mutable Builder,
 * and build passes it to the private constructor, which reads each field once. copy starts from
 * the current values. equals, hashCode and toString cover all six fields, so two instances compare
 * equal only when every field matches, with null matching null.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VideoMetadata private constructor(builder: Builder) {
    public val codec: String? = builder.codec
    public val durationMillis: Long? = builder.durationMillis
    public val format: String? = builder.format
    public val frameHeight: Long? = builder.frameHeight
    public val frameRate: Float? = builder.frameRate
    public val frameWidth: Long? = builder.frameWidth

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VideoMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VideoMetadata(")
        append("codec=$codec,")
        append("durationMillis=$durationMillis,")
        append("format=$format,")
        append("frameHeight=$frameHeight,")
        append("frameRate=$frameRate,")
        append("frameWidth=$frameWidth")
        append(")")
    }

    /**
     * Each field folds in as result * 31 plus its hash, with null as 0. If only frameWidth = 1920
     * is set, every earlier step stays 0 and the result is 1920, since a non-negative Long below
     * 2^31 hashes to itself.
     */
    override fun hashCode(): Int {
        var result = codec?.hashCode() ?: 0
        result = 31 * result + (durationMillis?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (frameHeight?.hashCode() ?: 0)
        result = 31 * result + (frameRate?.hashCode() ?: 0)
        result = 31 * result + (frameWidth?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VideoMetadata

        if (codec != other.codec) return false
        if (durationMillis != other.durationMillis) return false
        if (format != other.format) return false
        if (frameHeight != other.frameHeight) return false
        if (frameRate != other.frameRate) return false
        if (frameWidth != other.frameWidth) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): VideoMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var codec: String? = null
        public var durationMillis: Long? = null
        public var format: String? = null
        public var frameHeight: Long? = null
        public var frameRate: Float? = null
        public var frameWidth: Long? = null

        @PublishedApi
        internal constructor()

        // Copies all six fields, so copy with an empty block gives an instance equal to this one.
        @PublishedApi
        internal constructor(x: VideoMetadata) : this() {
            this.codec = x.codec
            this.durationMillis = x.durationMillis
            this.format = x.format
            this.frameHeight = x.frameHeight
            this.frameRate = x.frameRate
            this.frameWidth = x.frameWidth
        }

        @PublishedApi
        internal fun build(): VideoMetadata = VideoMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
