/*
 * Bundles four optional parts: a background record, a foreground record, a dominant-color list and
 * a quality record. The background and foreground records are themselves the two
 * color-plus-quality types. A Builder collects the parts, either by direct assignment or through
 * the nested-builder functions, and build() passes it to the private constructor. copy preloads
 * the Builder from an existing instance, so parts the block leaves alone are shared by reference.
 * equals, hashCode and toString all treat the four fields in the same fixed order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectLabelsImageProperties private constructor(builder: Builder) {
    public val background: DetectLabelsImageBackground? = builder.background
    public val dominantColors: List<DominantColor>? = builder.dominantColors
    public val foreground: DetectLabelsImageForeground? = builder.foreground
    public val quality: DetectLabelsImageQuality? = builder.quality

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectLabelsImageProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectLabelsImageProperties(")
        append("background=$background,")
        append("dominantColors=$dominantColors,")
        append("foreground=$foreground,")
        append("quality=$quality")
        append(")")
    }

    /**
     * Order matters: background, colors, foreground, quality. With only quality set and hashing to
     * 5 the result is 5, while with only background hashing to 5 it is 5*31*31*31 = 148955.
     */
    override fun hashCode(): Int {
        var result = background?.hashCode() ?: 0
        result = 31 * result + (dominantColors?.hashCode() ?: 0)
        result = 31 * result + (foreground?.hashCode() ?: 0)
        result = 31 * result + (quality?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectLabelsImageProperties

        if (background != other.background) return false
        if (dominantColors != other.dominantColors) return false
        if (foreground != other.foreground) return false
        if (quality != other.quality) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DetectLabelsImageProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var background: DetectLabelsImageBackground? = null
        public var dominantColors: List<DominantColor>? = null
        public var foreground: DetectLabelsImageForeground? = null
        public var quality: DetectLabelsImageQuality? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectLabelsImageProperties) : this() {
            this.background = x.background
            this.dominantColors = x.dominantColors
            this.foreground = x.foreground
            this.quality = x.quality
        }

        @PublishedApi
        internal fun build(): DetectLabelsImageProperties = DetectLabelsImageProperties(this)

        // background, foreground and quality each build a brand-new nested record from an empty
        // Builder and overwrite the field, so a second call replaces the first instead of merging
        // with it.
        public fun background(block: DetectLabelsImageBackground.Builder.() -> Unit) {
            this.background = DetectLabelsImageBackground.Builder().apply(block).build()
        }

        public fun foreground(block: DetectLabelsImageForeground.Builder.() -> Unit) {
            this.foreground = DetectLabelsImageForeground.Builder().apply(block).build()
        }

        public fun quality(block: DetectLabelsImageQuality.Builder.() -> Unit) {
            this.quality = DetectLabelsImageQuality.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
