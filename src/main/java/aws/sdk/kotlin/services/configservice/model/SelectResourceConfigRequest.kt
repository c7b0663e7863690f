/*
 * Holds the inputs of a SELECT query over configuration data without an aggregator: the query
 * expression, a page size and a paging token. Requests are made through the nested Builder, either
 * fresh via the companion invoke or derived from an existing request via copy. The private
 * constructor reads each builder field once, so a request never changes after it is built.
 * toString, hashCode and equals all cover the same three fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SelectResourceConfigRequest private constructor(builder: Builder) {
    /**
     * The SQL query SELECT command.
     */
    public val expression: kotlin.String? = builder.expression

    /**
     * The maximum number of query results returned on each page.
     */
    public val limit: kotlin.Int? = builder.limit

    /**
     * The nextToken string returned in a previous request that you use to request the next page of results in a paginated query response.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Builds a [SelectResourceConfigRequest] from the properties set by the given [block].
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SelectResourceConfigRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SelectResourceConfigRequest(")
        append("expression=$expression,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * With only limit set to 5, the result is 31 * (31 * 0 + 5) + 0, which is 155, because an Int
     * hashes to its own value and a null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = expression.hashCode()
        result = 31 * result + (limit.hashCode())
        result = 31 * result + (nextToken.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null or differently typed other fails here before the cast below, so the cast never
        // throws.
        if (javaClass != other?.javaClass) return false

        other as SelectResourceConfigRequest

        if (expression != other.expression) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Creates a copy of this [SelectResourceConfigRequest] with the property(s) mutated by the given [block].
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SelectResourceConfigRequest = Builder(this).apply(block).build()

    /**
     * A builder for [SelectResourceConfigRequest]
     */
    @SdkDsl
    public class Builder {
        /**
         * The SQL query SELECT command.
         */
        public var expression: kotlin.String? = null

        /**
         * The maximum number of query results returned on each page.
         */
        public var limit: kotlin.Int? = null

        /**
         * The nextToken string returned in a previous request that you use to request the next page of results in a paginated query response.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder with each field of the given request, so copy changes only the fields
        // its block sets.
        @PublishedApi
        internal constructor(x: SelectResourceConfigRequest) : this() {
            this.expression = x.expression
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): SelectResourceConfigRequest = SelectResourceConfigRequest(this)

        // Hands back this builder with every field as it was.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
