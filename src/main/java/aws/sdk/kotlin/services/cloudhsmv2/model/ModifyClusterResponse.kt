/*
 * Wraps a single Cluster as an immutable value made through the nested Builder. Equality and
 * hashing defer entirely to Cluster. A null cluster hashes to 0 and equals only another null.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModifyClusterResponse private constructor(builder: Builder) {
    public val cluster: Cluster? = builder.cluster

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ModifyClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModifyClusterResponse(")
        append("cluster=$cluster")
        append(")")
    }

    override fun hashCode(): Int {
        var result = cluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModifyClusterResponse

        if (cluster != other.cluster) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ModifyClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: Cluster? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModifyClusterResponse) : this() {
            // Keeps a reference to the same Cluster object.
            this.cluster = x.cluster
        }

        @PublishedApi
        internal fun build(): ModifyClusterResponse = ModifyClusterResponse(this)

        // Replaces cluster with one built from an empty Cluster.Builder. Fields of an earlier
        // cluster are dropped, not merged.
        public fun cluster(block: Cluster.Builder.() -> Unit) {
            this.cluster = Cluster.Builder().apply(block).build()
        }

        // Returns the Builder with nothing changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
