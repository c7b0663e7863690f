/*
 * Immutable request carrying optional rule names, a filters object and a pagination token,
 * assembled through the nested Builder. Callers use the companion invoke with a block that either
 * sets fields directly or calls filters { } to build the nested DescribeConfigRulesFilters in
 * place. build() then passes the builder to the private constructor, which reads each field once.
 * copy() seeds a Builder from an existing request, so asking for the next page only needs
 * nextToken to be changed.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConfigRulesRequest private constructor(builder: Builder) {
    /**
     * <p>The names of the AWS Config rules for which you want details.</p>
     */
    public val configRuleNames: List<String>? = builder.configRuleNames
    public val filters: DescribeConfigRulesFilters? = builder.filters
    /**
     * The <code>nextToken</code> string returned on a previous page that you use to get
     *          the next page of results in a paginated response.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("DescribeConfigRulesRequest(")
        append("configRuleNames=$configRuleNames,")
        append("filters=$filters,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configRuleNames?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        // For example, with only nextToken set to a string whose hash is h, the result is 31 * (31
        // * 0 + 0) + h = h.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConfigRulesRequest

        if (configRuleNames != other.configRuleNames) return false
        if (filters != other.filters) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeConfigRulesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>The names of the AWS Config rules for which you want details.</p>
         */
        public var configRuleNames: List<String>? = null
        public var filters: DescribeConfigRulesFilters? = null
        /**
         * The <code>nextToken</code> string returned on a previous page that you use to get
         *          the next page of results in a paginated response.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConfigRulesRequest) : this() {
            // Copies references only, so the new builder shares the same list and filters object
            // as x.
            this.configRuleNames = x.configRuleNames
            this.filters = x.filters
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConfigRulesRequest = DescribeConfigRulesRequest(this)

        // Overwrites any filters set earlier with one built from scratch by the block, so calling
        // it twice keeps only the second.
        public fun filters(block: DescribeConfigRulesFilters.Builder.() -> Unit) {
            this.filters = DescribeConfigRulesFilters(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeConfigRulesRequest = Builder().apply(block).build()
    }
}
