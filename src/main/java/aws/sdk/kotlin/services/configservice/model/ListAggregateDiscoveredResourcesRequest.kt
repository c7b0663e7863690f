/*
 * Holds the input for listing discovered resources across an aggregator. When build() runs, five
 * optional fields are copied from a Builder into read-only properties. Callers reach the Builder
 * through the companion invoke, or through copy(), which seeds it from an existing request. The
 * nested filters(block) helper builds a ResourceFilters in place. Equality, hashing and toString
 * cover all five fields in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAggregateDiscoveredResourcesRequest private constructor(builder: Builder) {
    /**
     * Each property is read once from the builder at construction and stored as a val, so a built
     * request's fields cannot be reassigned.
     */
    public val configurationAggregatorName: String? = builder.configurationAggregatorName
    public val filters: ResourceFilters? = builder.filters
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken
    public val resourceType: ResourceType? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListAggregateDiscoveredResourcesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAggregateDiscoveredResourcesRequest(")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("filters=$filters,")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configurationAggregatorName?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        // An Int hashes to its own value, so a null limit and a limit of 0 contribute the same
        // amount; equals still tells them apart. For example, with name null, filters null, limit
        // 25 and the rest null, the steps give 0, 0, 25, 775, 24025.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAggregateDiscoveredResourcesRequest

        if (configurationAggregatorName != other.configurationAggregatorName) return false
        if (filters != other.filters) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListAggregateDiscoveredResourcesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationAggregatorName: String? = null
        public var filters: ResourceFilters? = null
        public var limit: Int? = null
        public var nextToken: String? = null
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAggregateDiscoveredResourcesRequest) : this() {
            this.configurationAggregatorName = x.configurationAggregatorName
            this.filters = x.filters
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ListAggregateDiscoveredResourcesRequest = ListAggregateDiscoveredResourcesRequest(this)

        // Replaces filters with a freshly built ResourceFilters. It does not merge with any value
        // set earlier, so only the last call or assignment counts.
        public fun filters(block: ResourceFilters.Builder.() -> Unit) {
            this.filters = ResourceFilters.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
