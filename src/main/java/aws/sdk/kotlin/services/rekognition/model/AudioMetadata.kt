/*
 * Describes an audio track by an optional codec name, duration in milliseconds, channel count and
 * sample rate. All four are read from the Builder at construction and are fixed afterwards. The
 * public ways to create one are the companion invoke and copy, and both end in Builder.build().
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AudioMetadata private constructor(builder: Builder) {
    public val codec: String? = builder.codec
    /**
     * The duration is held as a Long, so values beyond Int range fit, e.g. 3,000,000,000 ms, about
     * 34.7 days.
     */
    public val durationMillis: Long? = builder.durationMillis
    public val numberOfChannels: Long? = builder.numberOfChannels
    public val sampleRate: Long? = builder.sampleRate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AudioMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AudioMetadata(")
        append("codec=$codec,")
        append("durationMillis=$durationMillis,")
        append("numberOfChannels=$numberOfChannels,")
        append("sampleRate=$sampleRate")
        append(")")
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high and low 32 bits together. With only durationMillis = 1000
        // set, the running result goes 0, 1000, 31000, 961000.
        var result = codec?.hashCode() ?: 0
        result = 31 * result + (durationMillis?.hashCode() ?: 0)
        result = 31 * result + (numberOfChannels?.hashCode() ?: 0)
        result = 31 * result + (sampleRate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AudioMetadata

        if (codec != other.codec) return false
        if (durationMillis != other.durationMillis) return false
        if (numberOfChannels != other.numberOfChannels) return false
        if (sampleRate != other.sampleRate) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AudioMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var codec: String? = null
        public var durationMillis: Long? = null
        public var numberOfChannels: Long? = null
        public var sampleRate: Long? = null

        @PublishedApi
        internal constructor()

        // Copies all four fields from an existing instance, and copy() then runs the caller's
        // block on top. Fields the block does not set keep their old values instead of going back
        // to null.
        @PublishedApi
        internal constructor(x: AudioMetadata) : this() {
            this.codec = x.codec
            this.durationMillis = x.durationMillis
            this.numberOfChannels = x.numberOfChannels
            this.sampleRate = x.sampleRate
        }

        @PublishedApi
        internal fun build(): AudioMetadata = AudioMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
