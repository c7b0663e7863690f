/*
 * Carries the subnet group returned by a delete call as a read-only object with one optional
 * field. Instances come from the companion invoke or from copy; each runs a lambda on a Builder
 * and then passes it to the private constructor. The builder also has a nested lambda form for the
 * subnet group, so a caller need not build it separately.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSubnetGroupResponse private constructor(builder: Builder) {
    public val subnetGroup: SubnetGroup? = builder.subnetGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteSubnetGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSubnetGroupResponse(")
        append("subnetGroup=$subnetGroup")
        append(")")
    }

    override fun hashCode(): Int {
        var result = subnetGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSubnetGroupResponse

        if (subnetGroup != other.subnetGroup) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteSubnetGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var subnetGroup: SubnetGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteSubnetGroupResponse) : this() {
            this.subnetGroup = x.subnetGroup
        }

        @PublishedApi
        internal fun build(): DeleteSubnetGroupResponse = DeleteSubnetGroupResponse(this)

        // Each call builds a new SubnetGroup from a fresh builder and replaces whatever
        // subnetGroup held before. Settings from an earlier call are not merged.
        public fun subnetGroup(block: SubnetGroup.Builder.() -> Unit) {
            this.subnetGroup = SubnetGroup.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
