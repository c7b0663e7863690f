/*
 * Immutable response that pairs a list of named queries with a list of unprocessed named query
 * IDs, each optional and set through Builder. The constructor reads both Builder fields once.
 * equals, hashCode and toString each handle namedQueries before unprocessedNamedQueryIds. Neither
 * list is checked here, so both may be null or empty together.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetNamedQueryResponse private constructor(builder: Builder) {
    public val namedQueries: List<NamedQuery>? = builder.namedQueries
    public val unprocessedNamedQueryIds: List<UnprocessedNamedQueryId>? = builder.unprocessedNamedQueryIds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetNamedQueryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetNamedQueryResponse(")
        append("namedQueries=$namedQueries,")
        append("unprocessedNamedQueryIds=$unprocessedNamedQueryIds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = namedQueries?.hashCode() ?: 0
        // Combines the two list hashes as 31 * first + second, with null as 0. With both lists
        // null the result is 0; a null first list and a second list hashing to 5 give 5.
        result = 31 * result + (unprocessedNamedQueryIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so no other type can compare equal to a response.
        if (other == null || this::class != other::class) return false

        other as BatchGetNamedQueryResponse

        if (namedQueries != other.namedQueries) return false
        if (unprocessedNamedQueryIds != other.unprocessedNamedQueryIds) return false

        return true
    }

    /**
     * Copies both lists into a new Builder, applies the block, and returns a new response; the
     * receiver is not modified.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchGetNamedQueryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var namedQueries: List<NamedQuery>? = null
        public var unprocessedNamedQueryIds: List<UnprocessedNamedQueryId>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetNamedQueryResponse) : this() {
            this.namedQueries = x.namedQueries
            this.unprocessedNamedQueryIds = x.unprocessedNamedQueryIds
        }

        @PublishedApi
        internal fun build(): BatchGetNamedQueryResponse = BatchGetNamedQueryResponse(this)

        // Hands back the same Builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
