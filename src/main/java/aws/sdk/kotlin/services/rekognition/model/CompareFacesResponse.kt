/*
 * Holds the result of a face comparison: a list of matches, the detected source face and a list of
 * faces that did not match, all optional. It is built through Builder. Only sourceImageFace has a
 * builder lambda, and both lists are assigned directly. equals and hashCode compare the lists in
 * order and the nested models in depth.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CompareFacesResponse private constructor(builder: Builder) {
    /**
     * A null list and an empty list are different values, so an absent result is not equal to a
     * response with zero matches.
     */
    public val faceMatches: List<CompareFacesMatch>? = builder.faceMatches
    public val sourceImageFace: ComparedSourceImageFace? = builder.sourceImageFace
    public val unmatchedFaces: List<ComparedFace>? = builder.unmatchedFaces

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CompareFacesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CompareFacesResponse(")
        append("faceMatches=$faceMatches,")
        append("sourceImageFace=$sourceImageFace,")
        append("unmatchedFaces=$unmatchedFaces")
        append(")")
    }

    override fun hashCode(): Int {
        // A list hash depends on element order, so the same matches in a different order give a
        // different hash and, in equals, a different response.
        var result = faceMatches?.hashCode() ?: 0
        result = 31 * result + (sourceImageFace?.hashCode() ?: 0)
        result = 31 * result + (unmatchedFaces?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CompareFacesResponse

        if (faceMatches != other.faceMatches) return false
        // Delegates to ComparedSourceImageFace.equals for the nested source face.
        if (sourceImageFace != other.sourceImageFace) return false
        if (unmatchedFaces != other.unmatchedFaces) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CompareFacesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var faceMatches: List<CompareFacesMatch>? = null
        public var sourceImageFace: ComparedSourceImageFace? = null
        public var unmatchedFaces: List<ComparedFace>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CompareFacesResponse) : this() {
            // The lists are shared with the source instance, not copied, so changes to a mutable
            // list show up in both.
            this.faceMatches = x.faceMatches
            this.sourceImageFace = x.sourceImageFace
            this.unmatchedFaces = x.unmatchedFaces
        }

        @PublishedApi
        internal fun build(): CompareFacesResponse = CompareFacesResponse(this)

        // Builds a new source face from the lambda and replaces any face set before.
        public fun sourceImageFace(block: ComparedSourceImageFace.Builder.() -> Unit) {
            this.sourceImageFace = ComparedSourceImageFace.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
