/*
 * Holds two optional values, a dominant-color list and a quality record, as an immutable object. A
 * lambda fills a mutable Builder and build() freezes it. The companion invoke starts from an empty
 * Builder, while copy seeds one from the current instance, so both paths end in the same private
 * constructor.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectLabelsImageBackground private constructor(builder: Builder) {
    public val dominantColors: List<DominantColor>? = builder.dominantColors
    public val quality: DetectLabelsImageQuality? = builder.quality

    public companion object {
        /**
         * Lets callers write DetectLabelsImageBackground { ... }: a blank Builder is configured by
         * the block and built, so any field the block leaves alone stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DetectLabelsImageBackground = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectLabelsImageBackground(")
        append("dominantColors=$dominantColors,")
        append("quality=$quality")
        append(")")
    }

    /**
     * Null fields count as 0 in the 31-multiplier fold; with no colors and a quality hashing to 7
     * the result is 31*0+7 = 7.
     */
    override fun hashCode(): Int {
        var result = dominantColors?.hashCode() ?: 0
        result = 31 * result + (quality?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectLabelsImageBackground

        if (dominantColors != other.dominantColors) return false
        if (quality != other.quality) return false

        return true
    }

    /**
     * Fields the block does not touch keep the same references as this instance, including the
     * same list object.
     */
    public fun copy(block: Builder.() -> Unit = {}): DetectLabelsImageBackground = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dominantColors: List<DominantColor>? = null
        public var quality: DetectLabelsImageQuality? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectLabelsImageBackground) : this() {
            this.dominantColors = x.dominantColors
            this.quality = x.quality
        }

        @PublishedApi
        internal fun build(): DetectLabelsImageBackground = DetectLabelsImageBackground(this)

        // Replaces quality with a freshly built record rather than editing the existing one, so
        // inside copy a block that sets only one of its values leaves the others null.
        public fun quality(block: DetectLabelsImageQuality.Builder.() -> Unit) {
            this.quality = DetectLabelsImageQuality.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
