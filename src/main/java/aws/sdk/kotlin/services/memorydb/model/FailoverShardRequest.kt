/*
 * Names the cluster and the shard for a failover request, as an immutable pair of strings. The
 * nested Builder stages both, through the companion invoke block or through copy seeded from an
 * existing request, and build passes it to the private constructor.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FailoverShardRequest private constructor(builder: Builder) {
    public val clusterName: String? = builder.clusterName
    public val shardName: String? = builder.shardName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): FailoverShardRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FailoverShardRequest(")
        append("clusterName=$clusterName,")
        append("shardName=$shardName")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is 31 * clusterHash + shardHash, with 0 for null. A request with only the
        // cluster set hashes to 31 times that name's hash.
        var result = clusterName?.hashCode() ?: 0
        result = 31 * result + (shardName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailoverShardRequest

        if (clusterName != other.clusterName) return false
        if (shardName != other.shardName) return false

        return true
    }

    /**
     * The default empty block gives an equal, separate request. Setting shardName in the block
     * reuses the same cluster name.
     */
    public fun copy(block: Builder.() -> Unit = {}): FailoverShardRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Both names start null, and build does not require either one.
        public var clusterName: String? = null
        public var shardName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FailoverShardRequest) : this() {
            this.clusterName = x.clusterName
            this.shardName = x.shardName
        }

        @PublishedApi
        internal fun build(): FailoverShardRequest = FailoverShardRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
