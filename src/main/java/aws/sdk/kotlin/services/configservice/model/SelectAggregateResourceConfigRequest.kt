/*
 * Holds the immutable inputs of an aggregate SELECT query over configuration data: an aggregator
 * name, the query expression, two page-size values and a paging token. Instances come only from
 * the nested Builder, either fresh through the companion invoke or seeded from an existing request
 * through copy. Every property is read once from the builder at construction. Equality, hashing
 * and the string form all cover the same five fields, so two requests built with the same values
 * compare equal and hash alike.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor forces construction through Builder, so later changes to a builder never
 * reach a request already built from it.
 */
public class SelectAggregateResourceConfigRequest private constructor(builder: Builder) {
    /**
     * The name of the configuration aggregator.
     */
    public val configurationAggregatorName: kotlin.String? = builder.configurationAggregatorName

    /**
     * The SQL query SELECT command.
     */
    public val expression: kotlin.String? = builder.expression

    /**
     * The maximum number of query results returned on each page.
     */
    public val limit: kotlin.Int? = builder.limit

    /**
     * The maximum number of query results returned on each page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The nextToken string returned on a previous page that you use to get the next page of results in a paginated query response.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Builds a [SelectAggregateResourceConfigRequest] from the properties set by the given [block].
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SelectAggregateResourceConfigRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field, with null ones shown as the text null, and includes the expression and
     * token values verbatim, so the output carries the full query text and token.
     */
    override fun toString(): kotlin.String = buildString {
        append("SelectAggregateResourceConfigRequest(")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("expression=$expression,")
        append("limit=$limit,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Starts from the first field and folds in each later one as 31 times the running value plus
     * that field's hash; a null field hashes to 0, so a request with every field null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = configurationAggregatorName.hashCode()
        result = 31 * result + (expression.hashCode())
        result = 31 * result + (limit.hashCode())
        result = 31 * result + (maxResults.hashCode())
        result = 31 * result + (nextToken.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes also rejects a null other, since other?.javaClass is then
        // null.
        if (javaClass != other?.javaClass) return false

        other as SelectAggregateResourceConfigRequest

        if (configurationAggregatorName != other.configurationAggregatorName) return false
        if (expression != other.expression) return false
        if (limit != other.limit) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Creates a copy of this [SelectAggregateResourceConfigRequest] with the property(s) mutated by the given [block].
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SelectAggregateResourceConfigRequest = Builder(this).apply(block).build()

    /**
     * A builder for [SelectAggregateResourceConfigRequest]
     */
    @SdkDsl
    public class Builder {
        /**
         * The name of the configuration aggregator.
         */
        public var configurationAggregatorName: kotlin.String? = null

        /**
         * The SQL query SELECT command.
         */
        public var expression: kotlin.String? = null

        /**
         * The maximum number of query results returned on each page.
         */
        public var limit: kotlin.Int? = null

        /**
         * The maximum number of query results returned on each page.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The nextToken string returned on a previous page that you use to get the next page of results in a paginated query response.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies each field from an existing request; copy uses this as its starting point, so
        // copy with an empty block yields a request equal to the original.
        @PublishedApi
        internal constructor(x: SelectAggregateResourceConfigRequest) : this() {
            this.configurationAggregatorName = x.configurationAggregatorName
            this.expression = x.expression
            this.limit = x.limit
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): SelectAggregateResourceConfigRequest = SelectAggregateResourceConfigRequest(this)

        // Returns the same builder with no field changed, so null fields stay null through it.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
