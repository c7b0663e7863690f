/*
 * Holds three nullable strings, clientRequestToken, collectionId and userId, as an immutable
 * request value. A Builder collects them inside a caller block, either from scratch through the
 * companion invoke or preloaded from an existing request through copy. build then snapshots them
 * into read-only properties. equals, hashCode and toString all visit the fields in the same fixed
 * order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteUserRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val collectionId: String? = builder.collectionId
    public val userId: String? = builder.userId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteUserRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteUserRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("collectionId=$collectionId,")
        append("userId=$userId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (collectionId?.hashCode() ?: 0)
        // Folds the fields in order as 31 * result + hash, with null as 0; with only userId set,
        // to a string hashing to 7, the result is 31 * (31 * 0 + 0) + 7 = 7.
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteUserRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (collectionId != other.collectionId) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * Changes one field, such as clientRequestToken, while keeping the other two as they are.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteUserRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var collectionId: String? = null
        public var userId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteUserRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.collectionId = x.collectionId
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): DeleteUserRequest = DeleteUserRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
