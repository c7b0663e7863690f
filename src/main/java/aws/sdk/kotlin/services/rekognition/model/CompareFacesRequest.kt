/*
 * Holds the input of a face comparison: a source image, a target image and an optional similarity
 * threshold. It is built through Builder, whose two image functions each build an Image from their
 * own lambda. Nothing here checks that either image is present or that the threshold is in range.
 * equals and hashCode cover all three fields.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CompareFacesRequest private constructor(builder: Builder) {
    /**
     * A null threshold stays null; no default value is filled in here.
     */
    public val similarityThreshold: Float? = builder.similarityThreshold
    public val sourceImage: Image? = builder.sourceImage
    public val targetImage: Image? = builder.targetImage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CompareFacesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CompareFacesRequest(")
        append("similarityThreshold=$similarityThreshold,")
        append("sourceImage=$sourceImage,")
        append("targetImage=$targetImage")
        append(")")
    }

    override fun hashCode(): Int {
        var result = similarityThreshold?.hashCode() ?: 0
        result = 31 * result + (sourceImage?.hashCode() ?: 0)
        // The two images are folded in order, source before target, so swapping them normally
        // changes the hash. equals treats the swap as a different request too.
        result = 31 * result + (targetImage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CompareFacesRequest

        if (similarityThreshold != other.similarityThreshold) return false
        // Images are compared through Image.equals, so the source and target are each checked in
        // depth.
        if (sourceImage != other.sourceImage) return false
        if (targetImage != other.targetImage) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CompareFacesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var similarityThreshold: Float? = null
        public var sourceImage: Image? = null
        public var targetImage: Image? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CompareFacesRequest) : this() {
            this.similarityThreshold = x.similarityThreshold
            this.sourceImage = x.sourceImage
            this.targetImage = x.targetImage
        }

        @PublishedApi
        internal fun build(): CompareFacesRequest = CompareFacesRequest(this)

        // The source and target images each get their own Image.Builder, so settings in one lambda
        // never leak into the other image.
        public fun sourceImage(block: Image.Builder.() -> Unit) {
            this.sourceImage = Image.Builder().apply(block).build()
        }

        // Calling this again replaces the earlier target image entirely.
        public fun targetImage(block: Image.Builder.() -> Unit) {
            this.targetImage = Image.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
