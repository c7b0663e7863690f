/*
 * Immutable response holding two optional string lists and an optional nextToken, built through
 * its Builder. The lists are stored by reference, and copy seeds its Builder with the same
 * references. A copy therefore shares list instances with its source unless the block assigns new
 * ones. Equality and hashing cover all three fields.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCollectionsResponse private constructor(builder: Builder) {
    public val collectionIds: List<String>? = builder.collectionIds
    public val faceModelVersions: List<String>? = builder.faceModelVersions
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCollectionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCollectionsResponse(")
        append("collectionIds=$collectionIds,")
        append("faceModelVersions=$faceModelVersions,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list contributes 0, while an empty List contributes its own hash, which is 1
        // under the standard List contract, so the two hash differently.
        var result = collectionIds?.hashCode() ?: 0
        result = 31 * result + (faceModelVersions?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCollectionsResponse

        // List equality is element by element and in order, so the same ids in a different order
        // make the responses unequal; a null list also differs from an empty one.
        if (collectionIds != other.collectionIds) return false
        if (faceModelVersions != other.faceModelVersions) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListCollectionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var collectionIds: List<String>? = null
        public var faceModelVersions: List<String>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListCollectionsResponse) : this() {
            // This assigns references without copying, so the Builder and the source response
            // share the same lists.
            this.collectionIds = x.collectionIds
            this.faceModelVersions = x.faceModelVersions
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListCollectionsResponse = ListCollectionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
