/*
 * Holds the result of searching by a stored face: the matches, a model version and the id of the
 * face that was searched for, each optional. It is immutable and made through its Builder, and
 * equals, hashCode and toString cover the three fields in the same order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchFacesResponse private constructor(builder: Builder) {
    public val faceMatches: List<FaceMatch>? = builder.faceMatches
    public val faceModelVersion: String? = builder.faceModelVersion
    /**
     * Carries the searched face's id, where the image search result carries a box and confidence
     * instead.
     */
    public val searchedFaceId: String? = builder.searchedFaceId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SearchFacesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchFacesResponse(")
        append("faceMatches=$faceMatches,")
        append("faceModelVersion=$faceModelVersion,")
        append("searchedFaceId=$searchedFaceId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = faceMatches?.hashCode() ?: 0
        result = 31 * result + (faceModelVersion?.hashCode() ?: 0)
        // With a match list hash of 1 and the other two null the result is 1 * 31 * 31 = 961.
        result = 31 * result + (searchedFaceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchFacesResponse

        if (faceMatches != other.faceMatches) return false
        if (faceModelVersion != other.faceModelVersion) return false
        if (searchedFaceId != other.searchedFaceId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SearchFacesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var faceMatches: List<FaceMatch>? = null
        public var faceModelVersion: String? = null
        public var searchedFaceId: String? = null

        @PublishedApi
        internal constructor()

        // The match list is copied by reference, so a response built from this Builder shares it
        // with the source.
        @PublishedApi
        internal constructor(x: SearchFacesResponse) : this() {
            this.faceMatches = x.faceMatches
            this.faceModelVersion = x.faceModelVersion
            this.searchedFaceId = x.searchedFaceId
        }

        @PublishedApi
        internal fun build(): SearchFacesResponse = SearchFacesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
