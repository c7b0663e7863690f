/*
 * Carries an optional group key string, an optional list of grouped counts, an optional nextToken
 * and an optional Long total as an immutable value built through the nested builder. invoke and
 * copy each run a caller's lambda on a builder, then build passes it to the private constructor.
 * Equality, hashing and toString use all four fields in declaration order, and no field is
 * required.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAggregateDiscoveredResourceCountsResponse private constructor(builder: Builder) {
    public val groupByKey: String? = builder.groupByKey
    public val groupedResourceCounts: List<GroupedResourceCount>? = builder.groupedResourceCounts
    public val nextToken: String? = builder.nextToken
    public val totalDiscoveredResources: Long? = builder.totalDiscoveredResources

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAggregateDiscoveredResourceCountsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAggregateDiscoveredResourceCountsResponse(")
        append("groupByKey=$groupByKey,")
        append("groupedResourceCounts=$groupedResourceCounts,")
        append("nextToken=$nextToken,")
        append("totalDiscoveredResources=$totalDiscoveredResources")
        append(")")
    }

    override fun hashCode(): Int {
        var result = groupByKey?.hashCode() ?: 0
        result = 31 * result + (groupedResourceCounts?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // Uses Long.hashCode, which xors the high and low 32 bits. A total of 7 hashes to 7, so
        // with only that field set the result is 7.
        result = 31 * result + (totalDiscoveredResources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Returns true at once for the same object and false for null or another class. It then
        // returns false at the first of the four fields that differs.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAggregateDiscoveredResourceCountsResponse

        if (groupByKey != other.groupByKey) return false
        if (groupedResourceCounts != other.groupedResourceCounts) return false
        if (nextToken != other.nextToken) return false
        if (totalDiscoveredResources != other.totalDiscoveredResources) return false

        return true
    }

    /**
     * Because the builder starts from this response's values, the block can change a single field
     * and leave the rest as they are.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetAggregateDiscoveredResourceCountsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var groupByKey: String? = null
        public var groupedResourceCounts: List<GroupedResourceCount>? = null
        public var nextToken: String? = null
        public var totalDiscoveredResources: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAggregateDiscoveredResourceCountsResponse) : this() {
            this.groupByKey = x.groupByKey
            this.groupedResourceCounts = x.groupedResourceCounts
            this.nextToken = x.nextToken
            this.totalDiscoveredResources = x.totalDiscoveredResources
        }

        @PublishedApi
        internal fun build(): GetAggregateDiscoveredResourceCountsResponse = GetAggregateDiscoveredResourceCountsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
