/*
 * Immutable request with three optional names: a cluster name, a final snapshot name and a
 * multi-Region cluster name. It is created only through a Builder, started from the companion
 * invoke or copy, and all three names feed equality, hashing and text output in declaration order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor means values arrive only through Builder.build(), and they are fixed
 * from then on.
 */
public class DeleteClusterRequest private constructor(builder: Builder) {
    public val clusterName: String? = builder.clusterName
    public val finalSnapshotName: String? = builder.finalSnapshotName
    public val multiRegionClusterName: String? = builder.multiRegionClusterName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteClusterRequest(")
        append("clusterName=$clusterName,")
        append("finalSnapshotName=$finalSnapshotName,")
        append("multiRegionClusterName=$multiRegionClusterName")
        append(")")
    }

    /**
     * Computes (c*31+f)*31+m, with 0 for null. If only finalSnapshotName is set, with hash f, the
     * result is 31f. If only clusterName is set, with hash c, the result is 961c.
     */
    override fun hashCode(): Int {
        var result = clusterName?.hashCode() ?: 0
        result = 31 * result + (finalSnapshotName?.hashCode() ?: 0)
        result = 31 * result + (multiRegionClusterName?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same class, then compares the three names in order and stops at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteClusterRequest

        if (clusterName != other.clusterName) return false
        if (finalSnapshotName != other.finalSnapshotName) return false
        if (multiRegionClusterName != other.multiRegionClusterName) return false

        return true
    }

    /**
     * Returns a new request built from this one's names plus the block's changes, leaving this
     * request unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteClusterRequest = Builder(this).apply(block).build()

    /**
     * Every name defaults to null, and build() does not require any of them.
     */
    @SdkDsl
    public class Builder {
        public var clusterName: String? = null
        public var finalSnapshotName: String? = null
        public var multiRegionClusterName: String? = null

        @PublishedApi
        internal constructor()

        // Copies all three names from an existing request for use by copy.
        @PublishedApi
        internal constructor(x: DeleteClusterRequest) : this() {
            this.clusterName = x.clusterName
            this.finalSnapshotName = x.finalSnapshotName
            this.multiRegionClusterName = x.multiRegionClusterName
        }

        // Constructs the request by passing this builder to the private constructor.
        @PublishedApi
        internal fun build(): DeleteClusterRequest = DeleteClusterRequest(this)

        // Returns the same builder, with every field left as it was.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
