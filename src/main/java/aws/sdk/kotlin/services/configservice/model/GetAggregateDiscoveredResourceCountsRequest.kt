/*
 * Carries five optional request inputs, including nested resource count filters and a group key,
 * as an immutable value built through the nested builder. invoke and copy apply the caller's
 * lambda to a builder and then call build, which hands the builder to the private constructor. The
 * builder's filters overload builds the nested filters in place from a second lambda. Equality,
 * hashing and toString use all five fields in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAggregateDiscoveredResourceCountsRequest private constructor(builder: Builder) {
    public val configurationAggregatorName: String? = builder.configurationAggregatorName
    public val filters: ResourceCountFilters? = builder.filters
    public val groupByKey: ResourceCountGroupKey? = builder.groupByKey
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAggregateDiscoveredResourceCountsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAggregateDiscoveredResourceCountsRequest(")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("filters=$filters,")
        append("groupByKey=$groupByKey,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // With only limit = 10 set, the fold yields 0 for the first three fields, 10 after limit
        // and 31 * 10 = 310 after nextToken. Nulls add 0, and overflow wraps.
        var result = configurationAggregatorName?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (groupByKey?.hashCode() ?: 0)
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAggregateDiscoveredResourceCountsRequest

        if (configurationAggregatorName != other.configurationAggregatorName) return false
        if (filters != other.filters) return false
        if (groupByKey != other.groupByKey) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Seeds the builder with the current five values, so the block changes only what it sets and
     * this request stays as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetAggregateDiscoveredResourceCountsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationAggregatorName: String? = null
        public var filters: ResourceCountFilters? = null
        public var groupByKey: ResourceCountGroupKey? = null
        public var limit: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAggregateDiscoveredResourceCountsRequest) : this() {
            this.configurationAggregatorName = x.configurationAggregatorName
            this.filters = x.filters
            this.groupByKey = x.groupByKey
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetAggregateDiscoveredResourceCountsRequest = GetAggregateDiscoveredResourceCountsRequest(this)

        // Replaces filters with a new object built from the block; earlier filters, including ones
        // carried over by copy, are discarded.
        public fun filters(block: ResourceCountFilters.Builder.() -> Unit) {
            this.filters = ResourceCountFilters.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
