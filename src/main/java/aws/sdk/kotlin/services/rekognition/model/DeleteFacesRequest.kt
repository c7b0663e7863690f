/*
 * Carries a collectionId string and a list of faceIds as an immutable value. Callers set a
 * Builder's mutable fields inside a block passed to the companion invoke or to copy, and build
 * snapshots those fields into read-only properties. equals, hashCode and toString all use both
 * fields in the same order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFacesRequest private constructor(builder: Builder) {
    public val collectionId: String? = builder.collectionId
    public val faceIds: List<String>? = builder.faceIds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteFacesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteFacesRequest(")
        append("collectionId=$collectionId,")
        append("faceIds=$faceIds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = collectionId?.hashCode() ?: 0
        // Combines fields as 31 * previous + next, with null counting as 0; for example, field
        // hashes 1 and 2 give 31 * 1 + 2 = 33.
        result = 31 * result + (faceIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFacesRequest

        if (collectionId != other.collectionId) return false
        if (faceIds != other.faceIds) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteFacesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var collectionId: String? = null
        public var faceIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteFacesRequest) : this() {
            this.collectionId = x.collectionId
            this.faceIds = x.faceIds
        }

        @PublishedApi
        internal fun build(): DeleteFacesRequest = DeleteFacesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
