/*
 * Carries the cluster names and the service update for batchUpdateCluster. The Builder stages both
 * fields, the constructor stores them as given, and equals and hashCode use both. serviceUpdate
 * can be set directly or built in place from a nested block.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchUpdateClusterRequest private constructor(builder: Builder) {
    /**
     * Kept as the same list object the builder held. A null list and an empty list are different
     * values, so they compare unequal.
     */
    public val clusterNames: List<String>? = builder.clusterNames
    public val serviceUpdate: ServiceUpdateRequest? = builder.serviceUpdate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BatchUpdateClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchUpdateClusterRequest(")
        append("clusterNames=$clusterNames,")
        append("serviceUpdate=$serviceUpdate")
        append(")")
    }

    /**
     * Example: clusterNames = listOf("a") hashes by the List rule to 31*1+97 = 128. With
     * serviceUpdate null, the result is 31*128+0 = 3968.
     */
    override fun hashCode(): Int {
        var result = clusterNames?.hashCode() ?: 0
        result = 31 * result + (serviceUpdate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchUpdateClusterRequest

        if (clusterNames != other.clusterNames) return false
        if (serviceUpdate != other.serviceUpdate) return false

        return true
    }

    /**
     * Called with no block, this gives an equal, separate request that shares the clusterNames
     * list and the serviceUpdate object with the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchUpdateClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterNames: List<String>? = null
        public var serviceUpdate: ServiceUpdateRequest? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchUpdateClusterRequest) : this() {
            this.clusterNames = x.clusterNames
            this.serviceUpdate = x.serviceUpdate
        }

        @PublishedApi
        internal fun build(): BatchUpdateClusterRequest = BatchUpdateClusterRequest(this)

        // Builds a ServiceUpdateRequest from an empty builder and replaces any serviceUpdate set
        // earlier. The old value is not merged in, so only the most recent call's settings
        // survive.
        public fun serviceUpdate(block: ServiceUpdateRequest.Builder.() -> Unit) {
            this.serviceUpdate = ServiceUpdateRequest.Builder().apply(block).build()
        }

        // Returns the builder unchanged, so a request with neither field set still builds.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
