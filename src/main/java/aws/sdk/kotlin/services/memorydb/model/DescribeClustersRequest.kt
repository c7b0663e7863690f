/*
 * Holds optional inputs for describing clusters: a cluster name, a result count, a token and a
 * shard-details flag. All four are nullable, so a flag that was never set stays apart from one set
 * to false, and toString prints null for it. Values pass once from the Builder into read-only
 * properties when build runs. copy starts a new builder from the current values.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeClustersRequest private constructor(builder: Builder) {
    public val clusterName: String? = builder.clusterName
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val showShardDetails: Boolean? = builder.showShardDetails

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeClustersRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeClustersRequest(")
        append("clusterName=$clusterName,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("showShardDetails=$showShardDetails")
        append(")")
    }

    /**
     * Example: clusterName null, maxResults 10, nextToken null and showShardDetails null give 0,
     * then 10, then 31*10 = 310, then 31*310 = 9610. Each null adds 0 after the multiply.
     */
    override fun hashCode(): Int {
        var result = clusterName?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (showShardDetails?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. Equality on
     * Boolean? treats null and false as different values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeClustersRequest

        if (clusterName != other.clusterName) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (showShardDetails != other.showShardDetails) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeClustersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterName: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var showShardDetails: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeClustersRequest) : this() {
            this.clusterName = x.clusterName
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.showShardDetails = x.showShardDetails
        }

        @PublishedApi
        internal fun build(): DescribeClustersRequest = DescribeClustersRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
