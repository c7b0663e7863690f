/*
 * Immutable response holding one nullable Cluster, which can be set directly or built through a
 * nested lambda on the Builder. Equality, hashing and text output use only that field.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteClusterResponse private constructor(builder: Builder) {
    public val cluster: Cluster? = builder.cluster

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteClusterResponse(")
        append("cluster=$cluster")
        append(")")
    }

    /**
     * Returns the cluster's hash, or 0 when no cluster is present.
     */
    override fun hashCode(): Int {
        var result = cluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteClusterResponse

        if (cluster != other.cluster) return false

        return true
    }

    /**
     * Builds a separate response holding the same cluster unless the block changes it.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: Cluster? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteClusterResponse) : this() {
            this.cluster = x.cluster
        }

        @PublishedApi
        internal fun build(): DeleteClusterResponse = DeleteClusterResponse(this)

        // Builds a Cluster from a fresh builder and assigns it, replacing any earlier cluster.
        // Calling it twice keeps only the second result.
        public fun cluster(block: Cluster.Builder.() -> Unit) {
            this.cluster = Cluster.Builder().apply(block).build()
        }

        // Leaves the builder as it is and returns it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
