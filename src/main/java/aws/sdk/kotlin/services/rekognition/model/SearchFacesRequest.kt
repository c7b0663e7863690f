/*
 * Carries the inputs of a search for faces matching a stored face: collection id, face id, match
 * threshold and a face limit, all optional, as an immutable value built through its Builder.
 * Unlike the image search there is no nested helper, so every field is assigned directly, and no
 * field is checked here.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchFacesRequest private constructor(builder: Builder) {
    public val collectionId: String? = builder.collectionId
    /**
     * Identifies the face to search for by id instead of by image.
     */
    public val faceId: String? = builder.faceId
    public val faceMatchThreshold: Float? = builder.faceMatchThreshold
    public val maxFaces: Int? = builder.maxFaces

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SearchFacesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchFacesRequest(")
        append("collectionId=$collectionId,")
        append("faceId=$faceId,")
        append("faceMatchThreshold=$faceMatchThreshold,")
        append("maxFaces=$maxFaces")
        append(")")
    }

    override fun hashCode(): Int {
        var result = collectionId?.hashCode() ?: 0
        result = 31 * result + (faceId?.hashCode() ?: 0)
        result = 31 * result + (faceMatchThreshold?.hashCode() ?: 0)
        // maxFaces is added as its own value; with only maxFaces 5 set, each earlier step yields 0
        // and the result is 5.
        result = 31 * result + (maxFaces ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchFacesRequest

        if (collectionId != other.collectionId) return false
        if (faceId != other.faceId) return false
        if (faceMatchThreshold != other.faceMatchThreshold) return false
        if (maxFaces != other.maxFaces) return false

        return true
    }

    /**
     * Seeds a Builder from this request, so changing only maxFaces keeps the collection, face id
     * and threshold.
     */
    public fun copy(block: Builder.() -> Unit = {}): SearchFacesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var collectionId: String? = null
        public var faceId: String? = null
        public var faceMatchThreshold: Float? = null
        public var maxFaces: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SearchFacesRequest) : this() {
            this.collectionId = x.collectionId
            this.faceId = x.faceId
            this.faceMatchThreshold = x.faceMatchThreshold
            this.maxFaces = x.maxFaces
        }

        @PublishedApi
        internal fun build(): SearchFacesRequest = SearchFacesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
