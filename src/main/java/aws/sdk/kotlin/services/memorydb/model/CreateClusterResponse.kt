/*
 * Carries the cluster returned by a create-cluster call as an immutable response with one optional
 * field. Values are set on a Builder inside the invoke block, and build() hands that builder to
 * the private constructor. copy() starts from an existing response's cluster before applying the
 * block's changes.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateClusterResponse private constructor(builder: Builder) {
    public val cluster: aws.sdk.kotlin.services.memorydb.model.Cluster? = builder.cluster

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateClusterResponse = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("CreateClusterResponse(")
        append("cluster=$cluster")
        append(")")
    }

    public override fun hashCode(): Int {
        // With a null cluster the hash is 0, the same for every empty response.
        var result = cluster?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateClusterResponse

        if (cluster != other.cluster) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: aws.sdk.kotlin.services.memorydb.model.Cluster? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateClusterResponse) : this() {
            this.cluster = x.cluster
        }

        @PublishedApi
        internal fun build(): CreateClusterResponse = CreateClusterResponse(this)

        // Builds the nested cluster from its own builder block and replaces whatever cluster was
        // set before.
        public fun cluster(block: Cluster.Builder.() -> Unit) {
            cluster = Cluster.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Returns the builder as it is, with no field changed.
            return this
        }
    }
}
