/*
 * Holds the optional SubnetGroup returned after creating a subnet group, and is built only through
 * its Builder. The companion invoke runs the caller's block on a fresh Builder and then builds.
 * copy seeds a Builder from this instance first, so the block changes only what it sets. equals,
 * hashCode and toString all derive from the single subnetGroup field.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSubnetGroupResponse private constructor(builder: Builder) {
    public val subnetGroup: SubnetGroup? = builder.subnetGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateSubnetGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSubnetGroupResponse(")
        append("subnetGroup=$subnetGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // A null subnetGroup hashes to 0, so two empty responses hash alike and also compare
        // equal.
        var result = subnetGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateSubnetGroupResponse

        if (subnetGroup != other.subnetGroup) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateSubnetGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var subnetGroup: aws.sdk.kotlin.services.memorydb.model.SubnetGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSubnetGroupResponse) : this() {
            this.subnetGroup = x.subnetGroup
        }

        @PublishedApi
        internal fun build(): CreateSubnetGroupResponse = CreateSubnetGroupResponse(this)

        // Assigns a newly built SubnetGroup, discarding any earlier value instead of editing it.
        public fun subnetGroup(block: aws.sdk.kotlin.services.memorydb.model.SubnetGroup.Builder.() -> Unit) {
            this.subnetGroup = aws.sdk.kotlin.services.memorydb.model.SubnetGroup {
                block()
            }
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
