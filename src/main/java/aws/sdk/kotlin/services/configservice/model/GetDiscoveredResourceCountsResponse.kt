/*
 * Holds one page of discovered-resource counts: the per-type count list, the total as a Long and
 * the token for the following page. Values come from a mutable Builder through the companion
 * invoke or copy. build() hands the builder to the private constructor, which reads each field
 * once. Equality and hashing use all three fields, and no check ties the total to the sum of the
 * listed counts.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDiscoveredResourceCountsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val resourceCounts: List<ResourceCount>? = builder.resourceCounts
    public val totalDiscoveredResources: Long? = builder.totalDiscoveredResources

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDiscoveredResourceCountsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDiscoveredResourceCountsResponse(")
        append("nextToken=$nextToken,")
        append("resourceCounts=$resourceCounts,")
        append("totalDiscoveredResources=$totalDiscoveredResources")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (resourceCounts?.hashCode() ?: 0)
        // Long.hashCode folds the high and low 32 bits together, so a total of 5 hashes to 5.
        // Example: null token, null counts and total 5 give 0, then 0, then 31*0+5 = 5.
        result = 31 * result + (totalDiscoveredResources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDiscoveredResourceCountsResponse

        if (nextToken != other.nextToken) return false
        if (resourceCounts != other.resourceCounts) return false
        // Compared as nullable Long values, so a null total only equals another null total.
        if (totalDiscoveredResources != other.totalDiscoveredResources) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetDiscoveredResourceCountsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var resourceCounts: List<ResourceCount>? = null
        public var totalDiscoveredResources: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDiscoveredResourceCountsResponse) : this() {
            this.nextToken = x.nextToken
            this.resourceCounts = x.resourceCounts
            this.totalDiscoveredResources = x.totalDiscoveredResources
        }

        @PublishedApi
        internal fun build(): GetDiscoveredResourceCountsResponse = GetDiscoveredResourceCountsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
