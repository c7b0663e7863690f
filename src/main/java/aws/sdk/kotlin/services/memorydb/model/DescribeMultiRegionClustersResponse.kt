/*
 * Holds the MultiRegionCluster list and the token returned from describing multi-region clusters.
 * Both fields are optional and read-only once built. The companion invoke and copy each run a
 * caller lambda on a Builder before build hands it to the private constructor.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeMultiRegionClustersResponse private constructor(builder: Builder) {
    public val multiRegionClusters: List<MultiRegionCluster>? = builder.multiRegionClusters
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeMultiRegionClustersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeMultiRegionClustersResponse(")
        append("multiRegionClusters=$multiRegionClusters,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Only null maps to 0, so a null list hashes differently from an empty one. equals also treats
     * the two as different.
     */
    override fun hashCode(): Int {
        var result = multiRegionClusters?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeMultiRegionClustersResponse

        if (multiRegionClusters != other.multiRegionClusters) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeMultiRegionClustersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var multiRegionClusters: List<MultiRegionCluster>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Takes the list reference from x as it is, so a copy built from it shares the same list
        // object with x.
        @PublishedApi
        internal constructor(x: DescribeMultiRegionClustersResponse) : this() {
            this.multiRegionClusters = x.multiRegionClusters
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeMultiRegionClustersResponse = DescribeMultiRegionClustersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
