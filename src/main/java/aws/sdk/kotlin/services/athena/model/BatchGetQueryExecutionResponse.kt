/*
 * Immutable response holding an optional list of query executions and an optional list of
 * unprocessed query execution IDs, filled through Builder. The private constructor takes each list
 * from the Builder once. equals, hashCode and toString all handle queryExecutions first and
 * unprocessedQueryExecutionIds second. No check keeps the two lists consistent with each other.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetQueryExecutionResponse private constructor(builder: Builder) {
    public val queryExecutions: List<QueryExecution>? = builder.queryExecutions
    public val unprocessedQueryExecutionIds: List<UnprocessedQueryExecutionId>? = builder.unprocessedQueryExecutionIds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetQueryExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetQueryExecutionResponse(")
        append("queryExecutions=$queryExecutions,")
        append("unprocessedQueryExecutionIds=$unprocessedQueryExecutionIds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = queryExecutions?.hashCode() ?: 0
        // Mixes the two hashes as 31 * first + second, with null as 0. For a first list hashing to
        // 2 and a null second list, the result is 62.
        result = 31 * result + (unprocessedQueryExecutionIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class before the lists are compared, so a different type never
        // matches.
        if (other == null || this::class != other::class) return false

        other as BatchGetQueryExecutionResponse

        if (queryExecutions != other.queryExecutions) return false
        if (unprocessedQueryExecutionIds != other.unprocessedQueryExecutionIds) return false

        return true
    }

    /**
     * Leaves this response intact and returns a new one with the block's changes over its current
     * lists.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchGetQueryExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var queryExecutions: List<QueryExecution>? = null
        public var unprocessedQueryExecutionIds: List<UnprocessedQueryExecutionId>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetQueryExecutionResponse) : this() {
            this.queryExecutions = x.queryExecutions
            this.unprocessedQueryExecutionIds = x.unprocessedQueryExecutionIds
        }

        @PublishedApi
        internal fun build(): BatchGetQueryExecutionResponse = BatchGetQueryExecutionResponse(this)

        // Returns the Builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
