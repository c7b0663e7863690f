/*
 * Carries the inputs of a user search by image: collection id, an Image, a user limit and a match
 * threshold, all optional, as an immutable value made through its Builder. The image can be
 * assigned directly or built through the nested image lambda; build then passes the Builder to the
 * private constructor, and copy runs the same path from an existing request.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchUsersByImageRequest private constructor(builder: Builder) {
    public val collectionId: String? = builder.collectionId
    public val image: Image? = builder.image
    /**
     * Nullable, so an unset limit stays null and differs from 0 in equality.
     */
    public val maxUsers: Int? = builder.maxUsers
    /**
     * Declared after maxUsers, which sets its place in toString, hashCode and equals.
     */
    public val userMatchThreshold: Float? = builder.userMatchThreshold

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SearchUsersByImageRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchUsersByImageRequest(")
        append("collectionId=$collectionId,")
        append("image=$image,")
        append("maxUsers=$maxUsers,")
        append("userMatchThreshold=$userMatchThreshold")
        append(")")
    }

    override fun hashCode(): Int {
        var result = collectionId?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        // The Int limit is added as its own value; with collectionId and image null and maxUsers 3
        // the result so far is 3, then the threshold makes it 31 * 3 plus its hash.
        result = 31 * result + (maxUsers ?: 0)
        result = 31 * result + (userMatchThreshold?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchUsersByImageRequest

        if (collectionId != other.collectionId) return false
        if (image != other.image) return false
        if (maxUsers != other.maxUsers) return false
        if (userMatchThreshold != other.userMatchThreshold) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SearchUsersByImageRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var collectionId: String? = null
        public var image: Image? = null
        public var maxUsers: Int? = null
        public var userMatchThreshold: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SearchUsersByImageRequest) : this() {
            this.collectionId = x.collectionId
            this.image = x.image
            this.maxUsers = x.maxUsers
            this.userMatchThreshold = x.userMatchThreshold
        }

        @PublishedApi
        internal fun build(): SearchUsersByImageRequest = SearchUsersByImageRequest(this)

        // Builds a new Image from the block and replaces any image set before.
        public fun image(block: Image.Builder.() -> Unit) {
            this.image = Image.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
