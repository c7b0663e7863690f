/*
 * Carries the inputs of a subnet group update as an immutable value: a description, a group name
 * and a list of subnet ids, all nullable. The Builder is the only way in: the companion invoke
 * starts from an empty one, copy starts from this instance, and build hands it to the private
 * constructor.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateSubnetGroupRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val subnetGroupName: String? = builder.subnetGroupName
    public val subnetIds: List<String>? = builder.subnetIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateSubnetGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSubnetGroupRequest(")
        append("description=$description,")
        append("subnetGroupName=$subnetGroupName,")
        append("subnetIds=$subnetIds")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the three hashes in declaration order, with each null counting as 0. With a
        // description hash of 2, a name hash of 3 and null ids, the result is 31 * (31 * 2 + 3) +
        // 0 = 2015.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (subnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateSubnetGroupRequest

        if (description != other.description) return false
        if (subnetGroupName != other.subnetGroupName) return false
        if (subnetIds != other.subnetIds) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateSubnetGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var subnetGroupName: String? = null
        public var subnetIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateSubnetGroupRequest) : this() {
            this.description = x.description
            this.subnetGroupName = x.subnetGroupName
            // The list reference is shared with the source instance rather than duplicated, so
            // both objects point at the same list.
            this.subnetIds = x.subnetIds
        }

        @PublishedApi
        internal fun build(): UpdateSubnetGroupRequest = UpdateSubnetGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
