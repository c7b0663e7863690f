/*
 * Holds the result of a face search by image: the matched faces, a model version string, the box
 * and confidence of the face that was searched for, all optional. It is an immutable value made
 * through its Builder, and its value methods use all four fields in declaration order, so two
 * results are equal only when each field matches.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchFacesByImageResponse private constructor(builder: Builder) {
    public val faceMatches: List<FaceMatch>? = builder.faceMatches
    public val faceModelVersion: String? = builder.faceModelVersion
    /**
     * Set directly or through the searchedFaceBoundingBox lambda, which builds a new box.
     */
    public val searchedFaceBoundingBox: BoundingBox? = builder.searchedFaceBoundingBox
    /**
     * Nullable, so a missing confidence is kept as null rather than becoming 0.
     */
    public val searchedFaceConfidence: Float? = builder.searchedFaceConfidence

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SearchFacesByImageResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchFacesByImageResponse(")
        append("faceMatches=$faceMatches,")
        append("faceModelVersion=$faceModelVersion,")
        append("searchedFaceBoundingBox=$searchedFaceBoundingBox,")
        append("searchedFaceConfidence=$searchedFaceConfidence")
        append(")")
    }

    override fun hashCode(): Int {
        var result = faceMatches?.hashCode() ?: 0
        result = 31 * result + (faceModelVersion?.hashCode() ?: 0)
        result = 31 * result + (searchedFaceBoundingBox?.hashCode() ?: 0)
        // The last field adds its Float hash; with all earlier fields null, 0 stays 0 through
        // three steps before that hash is added.
        result = 31 * result + (searchedFaceConfidence?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchFacesByImageResponse

        if (faceMatches != other.faceMatches) return false
        if (faceModelVersion != other.faceModelVersion) return false
        if (searchedFaceBoundingBox != other.searchedFaceBoundingBox) return false
        if (searchedFaceConfidence != other.searchedFaceConfidence) return false

        return true
    }

    /**
     * The list, box and other values are carried over by reference, so the copy shares the same
     * match list object.
     */
    public fun copy(block: Builder.() -> Unit = {}): SearchFacesByImageResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var faceMatches: List<FaceMatch>? = null
        public var faceModelVersion: String? = null
        public var searchedFaceBoundingBox: BoundingBox? = null
        public var searchedFaceConfidence: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SearchFacesByImageResponse) : this() {
            this.faceMatches = x.faceMatches
            this.faceModelVersion = x.faceModelVersion
            this.searchedFaceBoundingBox = x.searchedFaceBoundingBox
            this.searchedFaceConfidence = x.searchedFaceConfidence
        }

        @PublishedApi
        internal fun build(): SearchFacesByImageResponse = SearchFacesByImageResponse(this)

        // Builds the box from the block on a fresh BoundingBox.Builder and replaces any box set
        // before.
        public fun searchedFaceBoundingBox(block: BoundingBox.Builder.() -> Unit) {
            this.searchedFaceBoundingBox = BoundingBox.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
