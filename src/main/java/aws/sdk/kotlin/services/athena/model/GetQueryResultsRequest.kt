/*
 * An immutable request for query results, with four nullable fields: maxResults, nextToken,
 * queryExecutionId and queryResultType. Instances come only from the Builder via invoke or copy.
 * Nothing is validated at build time, so maxResults may be zero or negative and every field may be
 * null. copy { nextToken = t } yields a request with only the token changed and the other three
 * fields kept.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQueryResultsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val queryExecutionId: String? = builder.queryExecutionId
    public val queryResultType: QueryResultType? = builder.queryResultType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetQueryResultsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetQueryResultsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("queryExecutionId=$queryExecutionId,")
        append("queryResultType=$queryResultType")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults is an Int, so its own value starts the hash with no hashCode call, and null
        // counts as 0. For example, maxResults = 10 with the rest null steps through 10, 310, 9610
        // and ends at 297910.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (queryExecutionId?.hashCode() ?: 0)
        result = 31 * result + (queryResultType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQueryResultsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (queryExecutionId != other.queryExecutionId) return false
        // queryResultType is compared with ==, so two null result types are equal.
        if (queryResultType != other.queryResultType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetQueryResultsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var queryExecutionId: String? = null
        public var queryResultType: QueryResultType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetQueryResultsRequest) : this() {
            // The four fields are copied as they stand, so a copied request keeps the same
            // nextToken until the lambda sets a new one.
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.queryExecutionId = x.queryExecutionId
            this.queryResultType = x.queryResultType
        }

        @PublishedApi
        internal fun build(): GetQueryResultsRequest = GetQueryResultsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
