/*
 * Holds one result of the tag listing: a token and a nullable list of Tag values, built only
 * through the nested Builder. Equality and hashing compare the list element by element through
 * Tag's own equals and hashCode. Order therefore matters, and an empty list differs from null.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val tagList: List<Tag>? = builder.tagList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTagsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsResponse(")
        append("nextToken=$nextToken,")
        append("tagList=$tagList")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // A null list adds 0, while an empty list hashes to 1, so the two give different results.
        result = 31 * result + (tagList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsResponse

        if (nextToken != other.nextToken) return false
        if (tagList != other.tagList) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListTagsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var tagList: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsResponse) : this() {
            this.nextToken = x.nextToken
            // Assigns the same List instance, so a copy and its source share one list.
            this.tagList = x.tagList
        }

        @PublishedApi
        internal fun build(): ListTagsResponse = ListTagsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
