/*
 * Holds the clusters and the token returned from describing clusters, built once from a Builder
 * and read-only afterward. The companion invoke and copy both run a caller lambda on a builder,
 * and build then passes it to the private constructor.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeClustersResponse private constructor(builder: Builder) {
    public val clusters: List<Cluster>? = builder.clusters
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeClustersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeClustersResponse(")
        append("clusters=$clusters,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clusters?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    /**
     * Two responses are equal only when both lists hold equal Cluster values in the same order and
     * the tokens match. A null field is equal only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeClustersResponse

        if (clusters != other.clusters) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builder(this) carries over the same list reference. The copy shares that list with this
     * response unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeClustersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusters: List<Cluster>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeClustersResponse) : this() {
            this.clusters = x.clusters
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeClustersResponse = DescribeClustersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
