/*
 * Immutable request carrying an optional list of named query IDs, built through Builder via invoke
 * or copy. equals and hashCode rely on the list's own equality. Two requests therefore match when
 * their lists hold equal IDs in the same order, and a null list matches only another null list.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetNamedQueryRequest private constructor(builder: Builder) {
    public val namedQueryIds: List<String>? = builder.namedQueryIds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetNamedQueryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetNamedQueryRequest(")
        append("namedQueryIds=$namedQueryIds")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0. Otherwise the list's own hash is used unchanged, so an empty
        // list and a null list hash alike, although equals still tells them apart.
        var result = namedQueryIds?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetNamedQueryRequest

        if (namedQueryIds != other.namedQueryIds) return false

        return true
    }

    /**
     * Starts from a Builder holding this request's list and lets the block replace it. It then
     * builds a new request and leaves this one as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchGetNamedQueryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var namedQueryIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetNamedQueryRequest) : this() {
            this.namedQueryIds = x.namedQueryIds
        }

        @PublishedApi
        internal fun build(): BatchGetNamedQueryRequest = BatchGetNamedQueryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
