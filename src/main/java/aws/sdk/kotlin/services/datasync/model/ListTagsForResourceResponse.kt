/*
 * Holds one page of tag entries plus a continuation token. It is built through a mutable Builder
 * that the companion invoke or copy fills and then freezes into read-only properties. Equality,
 * hashing and toString all walk nextToken then tags, so a null field counts as its own value and
 * two instances match only when both fields match.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForResourceResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val tags: List<TagListEntry>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForResourceResponse(")
        append("nextToken=$nextToken,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields contribute 0. With both fields null the hash is 0, and with only nextToken
        // set it is 31 times that string's hash.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceResponse

        if (nextToken != other.nextToken) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListTagsForResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var tags: List<TagListEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsForResourceResponse) : this() {
            this.nextToken = x.nextToken
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
