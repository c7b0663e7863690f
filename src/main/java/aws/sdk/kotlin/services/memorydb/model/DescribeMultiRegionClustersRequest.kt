/*
 * Holds optional inputs for describing multi-region clusters: a result count, a multi-region
 * cluster name, a token and a cluster-details flag. A Builder is filled by a lambda, build passes
 * it to the private constructor, and the properties are read-only afterward. The flag is a
 * nullable Boolean, so unset, true and false are three distinct states in equals and toString.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeMultiRegionClustersRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val multiRegionClusterName: String? = builder.multiRegionClusterName
    public val nextToken: String? = builder.nextToken
    public val showClusterDetails: Boolean? = builder.showClusterDetails

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeMultiRegionClustersRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeMultiRegionClustersRequest(")
        append("maxResults=$maxResults,")
        append("multiRegionClusterName=$multiRegionClusterName,")
        append("nextToken=$nextToken,")
        append("showClusterDetails=$showClusterDetails")
        append(")")
    }

    /**
     * maxResults comes first, so its Int value seeds the hash directly. Example: maxResults 20
     * with the rest null gives 20, then 620, 19220, 595820.
     */
    override fun hashCode(): Int {
        var result = maxResults ?: 0
        result = 31 * result + (multiRegionClusterName?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (showClusterDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeMultiRegionClustersRequest

        if (maxResults != other.maxResults) return false
        if (multiRegionClusterName != other.multiRegionClusterName) return false
        if (nextToken != other.nextToken) return false
        if (showClusterDetails != other.showClusterDetails) return false

        return true
    }

    /**
     * Changes one field while keeping the others. For example, copy { nextToken = t } keeps
     * maxResults, the cluster name and the flag from this request.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeMultiRegionClustersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var multiRegionClusterName: String? = null
        public var nextToken: String? = null
        public var showClusterDetails: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeMultiRegionClustersRequest) : this() {
            this.maxResults = x.maxResults
            this.multiRegionClusterName = x.multiRegionClusterName
            this.nextToken = x.nextToken
            this.showClusterDetails = x.showClusterDetails
        }

        @PublishedApi
        internal fun build(): DescribeMultiRegionClustersRequest = DescribeMultiRegionClustersRequest(this)

        // Returns this same builder with all four fields as they were.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
