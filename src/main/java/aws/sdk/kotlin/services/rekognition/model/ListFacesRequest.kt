/*
 * Request holding a collectionId, an optional list of faceIds, paging fields maxResults and
 * nextToken, and a userId, all nullable. It is built through a Builder whose five fields the
 * private constructor reads once. copy seeds a Builder from an existing request so the block
 * changes only what it sets. The faceIds list is kept by reference. All five fields take part in
 * equality and hashing, in declaration order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFacesRequest private constructor(builder: Builder) {
    public val collectionId: String? = builder.collectionId
    /**
     * The list is stored exactly as the Builder held it, so changes made afterwards through a
     * mutable list reference are visible here.
     */
    public val faceIds: List<String>? = builder.faceIds
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val userId: String? = builder.userId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListFacesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListFacesRequest(")
        append("collectionId=$collectionId,")
        append("faceIds=$faceIds,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("userId=$userId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = collectionId?.hashCode() ?: 0
        result = 31 * result + (faceIds?.hashCode() ?: 0)
        // maxResults enters as its own value, so with collectionId and faceIds null and maxResults
        // 3 the running hash after this step is 3.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFacesRequest

        if (collectionId != other.collectionId) return false
        // Compares the lists element by element and in order, so the same ids in a different order
        // make the requests unequal.
        if (faceIds != other.faceIds) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * Changing only nextToken in the block keeps collectionId, faceIds, maxResults and userId from
     * this request.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListFacesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var collectionId: String? = null
        public var faceIds: List<String>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var userId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFacesRequest) : this() {
            this.collectionId = x.collectionId
            // Assigns the same list reference, so a copy shares faceIds with its source unless the
            // block replaces it.
            this.faceIds = x.faceIds
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): ListFacesRequest = ListFacesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
