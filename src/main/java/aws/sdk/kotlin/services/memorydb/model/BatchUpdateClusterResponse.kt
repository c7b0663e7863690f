/*
 * Holds the result of a batch cluster update as two read-only nullable lists, one of Cluster and
 * one of UnprocessedCluster values. Objects come only from Builder. The companion invoke and copy
 * both fill a builder through a lambda, and build passes it to the private constructor. That
 * constructor reads each field once, so later builder changes never reach a built object.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchUpdateClusterResponse private constructor(builder: Builder) {
    public val processedClusters: List<Cluster>? = builder.processedClusters
    public val unprocessedClusters: List<UnprocessedCluster>? = builder.unprocessedClusters

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BatchUpdateClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchUpdateClusterResponse(")
        append("processedClusters=$processedClusters,")
        append("unprocessedClusters=$unprocessedClusters")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list adds 0. With both null the hash is 0; with only processedClusters set to a
        // list hashing to h, it is 31 * h.
        var result = processedClusters?.hashCode() ?: 0
        result = 31 * result + (unprocessedClusters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchUpdateClusterResponse

        if (processedClusters != other.processedClusters) return false
        if (unprocessedClusters != other.unprocessedClusters) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchUpdateClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var processedClusters: List<Cluster>? = null
        public var unprocessedClusters: List<UnprocessedCluster>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchUpdateClusterResponse) : this() {
            this.processedClusters = x.processedClusters
            this.unprocessedClusters = x.unprocessedClusters
        }

        @PublishedApi
        internal fun build(): BatchUpdateClusterResponse = BatchUpdateClusterResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
