/*
 * Immutable request combining an optional StoredQuery with an optional Tag list, assembled through
 * its Builder via the companion invoke or copy. The stored query can be set directly or through a
 * nested builder lambda. build passes the builder to the private constructor, which stores both
 * references unchanged.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutStoredQueryRequest private constructor(builder: Builder) {
    public val storedQuery: StoredQuery? = builder.storedQuery
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutStoredQueryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutStoredQueryRequest(")
        append("storedQuery=$storedQuery,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Delegates to the hash codes of StoredQuery and the list, with null counting as 0 in each
        // position.
        var result = storedQuery?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutStoredQueryRequest

        if (storedQuery != other.storedQuery) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutStoredQueryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var storedQuery: StoredQuery? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        // Copies both references, so copy shares the stored query and tag list with the source.
        @PublishedApi
        internal constructor(x: PutStoredQueryRequest) : this() {
            this.storedQuery = x.storedQuery
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): PutStoredQueryRequest = PutStoredQueryRequest(this)

        // Each call builds a new StoredQuery from a fresh builder, discarding any query set
        // earlier rather than editing it.
        public fun storedQuery(block: StoredQuery.Builder.() -> Unit) {
            this.storedQuery = StoredQuery.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
