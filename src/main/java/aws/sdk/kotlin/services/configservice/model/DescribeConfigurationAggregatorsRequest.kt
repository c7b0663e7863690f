/*
 * Describes a request to list configuration aggregators, optionally narrowed to given names and
 * paged by limit and token. Builder collects the values, and the private constructor reads them
 * once. The companion invoke and copy are the only public ways to get an instance.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConfigurationAggregatorsRequest private constructor(builder: Builder) {
    public val configurationAggregatorNames: List<String>? = builder.configurationAggregatorNames
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeConfigurationAggregatorsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConfigurationAggregatorsRequest(")
        append("configurationAggregatorNames=$configurationAggregatorNames,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked case: an empty name list, limit 2 and a null token give 1, then 31*1 + 2 = 33,
        // then 31*33 + 0 = 1023.
        var result = configurationAggregatorNames?.hashCode() ?: 0
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConfigurationAggregatorsRequest

        // A request with no names (null) and one with an empty names list are unequal, and their
        // hashes also differ, 0 against 1 as the starting value.
        if (configurationAggregatorNames != other.configurationAggregatorNames) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The block runs after the builder holds this instance's values, so any field it sets
     * overrides the copied one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeConfigurationAggregatorsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationAggregatorNames: List<String>? = null
        public var limit: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // The internal constructors keep Builder creation inside the module. @PublishedApi still
        // lets public inline code in the module reach them.
        @PublishedApi
        internal constructor(x: DescribeConfigurationAggregatorsRequest) : this() {
            this.configurationAggregatorNames = x.configurationAggregatorNames
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConfigurationAggregatorsRequest = DescribeConfigurationAggregatorsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
