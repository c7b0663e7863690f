/*
 * Groups three nullable parts of a pending cluster change: an AclsUpdateStatus, a ReshardingStatus
 * and a list of PendingModifiedServiceUpdate. Like the other models, it is immutable and built
 * only through Builder, via the companion invoke or copy. Its builder also offers lambda helpers
 * that build the two nested objects in place.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ClusterPendingUpdates private constructor(builder: Builder) {
    public val acls: AclsUpdateStatus? = builder.acls
    public val resharding: ReshardingStatus? = builder.resharding
    public val serviceUpdates: List<PendingModifiedServiceUpdate>? = builder.serviceUpdates

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ClusterPendingUpdates = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ClusterPendingUpdates(")
        append("acls=$acls,")
        append("resharding=$resharding,")
        append("serviceUpdates=$serviceUpdates")
        append(")")
    }

    override fun hashCode(): Int {
        var result = acls?.hashCode() ?: 0
        // With only resharding set, hashing r, the result is 31 * r, since the null acls starts
        // the fold at 0 and the null list adds 0.
        result = 31 * result + (resharding?.hashCode() ?: 0)
        result = 31 * result + (serviceUpdates?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ClusterPendingUpdates

        if (acls != other.acls) return false
        if (resharding != other.resharding) return false
        if (serviceUpdates != other.serviceUpdates) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ClusterPendingUpdates = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var acls: AclsUpdateStatus? = null
        public var resharding: ReshardingStatus? = null
        public var serviceUpdates: List<PendingModifiedServiceUpdate>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ClusterPendingUpdates) : this() {
            this.acls = x.acls
            this.resharding = x.resharding
            this.serviceUpdates = x.serviceUpdates
        }

        @PublishedApi
        internal fun build(): ClusterPendingUpdates = ClusterPendingUpdates(this)

        // Builds a fresh AclsUpdateStatus from an empty builder and replaces acls, so nothing from
        // an earlier value is merged in.
        public fun acls(block: AclsUpdateStatus.Builder.() -> Unit) {
            this.acls = AclsUpdateStatus.Builder().apply(block).build()
        }

        // Follows the same replacement rule for resharding. serviceUpdates has no such helper and
        // is assigned as a whole list.
        public fun resharding(block: ReshardingStatus.Builder.() -> Unit) {
            this.resharding = ReshardingStatus.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
