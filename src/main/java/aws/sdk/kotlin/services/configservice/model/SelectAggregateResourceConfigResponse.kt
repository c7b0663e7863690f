/*
 * Carries one page of aggregate query output: the result rows as strings, details of the query and
 * a token for the next page. Instances are built only through the nested Builder, either by the
 * companion invoke or by copy, which starts from the current values and then applies a block. A
 * nextToken read here is the value meant for the nextToken of a following request. Equality and
 * hashing compare all three fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SelectAggregateResourceConfigResponse private constructor(builder: Builder) {
    /**
     * A token that you can use in the next request to get the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Returns the details of a query.
     */
    public val queryInfo: QueryInfo? = builder.queryInfo

    /**
     * Returns the results for the SQL query.
     */
    public val results: List<kotlin.String>? = builder.results

    public companion object {
        /**
         * Builds a [SelectAggregateResourceConfigResponse] from the properties set by the given [block].
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SelectAggregateResourceConfigResponse = Builder().apply(block).build()
    }

    /**
     * Lists every field, with results printed through the list's own toString and queryInfo
     * through its own.
     */
    override fun toString(): kotlin.String = buildString {
        append("SelectAggregateResourceConfigResponse(")
        append("nextToken=$nextToken,")
        append("queryInfo=$queryInfo,")
        append("results=$results")
        append(")")
    }

    /**
     * Combines nextToken, queryInfo and results with the multiplier 31, counting null as 0;
     * results contributes the list's content hash, so two lists holding equal rows in the same
     * order hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = nextToken.hashCode()
        result = 31 * result + (queryInfo.hashCode())
        result = 31 * result + (results.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelectAggregateResourceConfigResponse

        if (nextToken != other.nextToken) return false
        if (queryInfo != other.queryInfo) return false
        if (results != other.results) return false

        return true
    }

    /**
     * Creates a copy of this [SelectAggregateResourceConfigResponse] with the property(s) mutated by the given [block].
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SelectAggregateResourceConfigResponse = Builder(this).apply(block).build()

    /**
     * A builder for [SelectAggregateResourceConfigResponse]
     */
    @SdkDsl
    public class Builder {
        /**
         * A token that you can use in the next request to get the next page of results.
         */
        public var nextToken: kotlin.String? = null

        /**
         * Returns the details of a query.
         */
        public var queryInfo: QueryInfo? = null

        /**
         * Returns the results for the SQL query.
         */
        public var results: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SelectAggregateResourceConfigResponse) : this() {
            this.nextToken = x.nextToken
            this.queryInfo = x.queryInfo
            // The results list is assigned by reference, so a copy and its source share the same
            // list object until the block replaces it.
            this.results = x.results
        }

        @PublishedApi
        internal fun build(): SelectAggregateResourceConfigResponse = SelectAggregateResourceConfigResponse(this)

        /**
         * Returns the details of a query.
         * This is a convenience that creates an instance of the [QueryInfo.Builder] then invokes the supplied [block] with that builder.
         * @param block a lambda expression for constructing the [QueryInfo] instance.
         */
        public fun queryInfo(block: QueryInfo.Builder.() -> kotlin.Unit) {
            // Builds a QueryInfo from the block through its companion invoke and replaces any
            // queryInfo set before, so calling this twice keeps only the second value.
            queryInfo = aws.sdk.kotlin.services.configservice.model.QueryInfo.invoke(block)
        }

        internal fun correctErrors(): Builder {

            return this
        }
    }
}
