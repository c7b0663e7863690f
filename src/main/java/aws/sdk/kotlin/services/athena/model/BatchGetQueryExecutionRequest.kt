/*
 * Immutable request wrapping an optional list of query execution IDs, created through Builder via
 * invoke or copy. equals and hashCode defer to the list, so order and duplicates matter: [a, b]
 * and [b, a] are not equal.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetQueryExecutionRequest private constructor(builder: Builder) {
    public val queryExecutionIds: List<String>? = builder.queryExecutionIds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetQueryExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetQueryExecutionRequest(")
        append("queryExecutionIds=$queryExecutionIds")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list gives 0. Otherwise the list's hash is the result as is.
        var result = queryExecutionIds?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Fails for null or for any object whose class is not exactly this one, before any field
        // is compared.
        if (other == null || this::class != other::class) return false

        other as BatchGetQueryExecutionRequest

        if (queryExecutionIds != other.queryExecutionIds) return false

        return true
    }

    /**
     * Applies the block to a Builder seeded with this request's IDs and returns the newly built
     * request.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchGetQueryExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var queryExecutionIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetQueryExecutionRequest) : this() {
            this.queryExecutionIds = x.queryExecutionIds
        }

        // The only place a Builder becomes a request; the private constructor then reads
        // queryExecutionIds once.
        @PublishedApi
        internal fun build(): BatchGetQueryExecutionRequest = BatchGetQueryExecutionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
