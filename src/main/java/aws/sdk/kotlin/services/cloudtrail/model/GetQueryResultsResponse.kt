/*
 * Carries the result of a query-results call as an immutable value, assembled through the same
 * Builder pattern. A lambda sets the Builder fields, build() passes the Builder to the private
 * constructor, and each property is read once from it. Besides plain fields, the Builder offers a
 * nested lambda for queryStatistics, so callers need not build that object separately. toString,
 * hashCode and equals all walk the same five fields in declaration order.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQueryResultsResponse private constructor(builder: Builder) {
    public val errorMessage: String? = builder.errorMessage
    public val nextToken: String? = builder.nextToken
    /**
     * The rows are a list of rows, and each row is a list of maps from String to String. Equality
     * and hashing compare the whole nesting by content, through the List and Map contracts.
     */
    public val queryResultRows: List<List<Map<String, String>>>? = builder.queryResultRows
    public val queryStatistics: QueryStatistics? = builder.queryStatistics
    public val queryStatus: QueryStatus? = builder.queryStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetQueryResultsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetQueryResultsResponse(")
        append("errorMessage=$errorMessage,")
        append("nextToken=$nextToken,")
        append("queryResultRows=$queryResultRows,")
        append("queryStatistics=$queryStatistics,")
        append("queryStatus=$queryStatus")
        append(")")
    }

    override fun hashCode(): Int {
        var result = errorMessage?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (queryResultRows?.hashCode() ?: 0)
        result = 31 * result + (queryStatistics?.hashCode() ?: 0)
        result = 31 * result + (queryStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQueryResultsResponse

        if (errorMessage != other.errorMessage) return false
        if (nextToken != other.nextToken) return false
        if (queryResultRows != other.queryResultRows) return false
        if (queryStatistics != other.queryStatistics) return false
        if (queryStatus != other.queryStatus) return false

        return true
    }

    /**
     * Starts a Builder from this instance's fields, applies the block and builds a new instance.
     * The row list is passed by reference, not copied, so both instances share it.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetQueryResultsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorMessage: String? = null
        public var nextToken: String? = null
        public var queryResultRows: List<List<Map<String, String>>>? = null
        public var queryStatistics: QueryStatistics? = null
        public var queryStatus: QueryStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetQueryResultsResponse) : this() {
            this.errorMessage = x.errorMessage
            this.nextToken = x.nextToken
            this.queryResultRows = x.queryResultRows
            this.queryStatistics = x.queryStatistics
            this.queryStatus = x.queryStatus
        }

        @PublishedApi
        internal fun build(): GetQueryResultsResponse = GetQueryResultsResponse(this)

        // Builds a fresh QueryStatistics from its own empty Builder and replaces any earlier value
        // rather than merging into it.
        public fun queryStatistics(block: QueryStatistics.Builder.() -> Unit) {
            this.queryStatistics = QueryStatistics.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
