/*
 * Holds the one optional subnet group name for a delete call as a read-only value. A caller fills
 * a mutable Builder inside a lambda, either through the companion invoke or through copy. build
 * then hands the builder to the private constructor, which reads subnetGroupName once. Equality,
 * hashing and the string form depend only on that field.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSubnetGroupRequest private constructor(builder: Builder) {
    public val subnetGroupName: String? = builder.subnetGroupName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteSubnetGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSubnetGroupRequest(")
        append("subnetGroupName=$subnetGroupName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = subnetGroupName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSubnetGroupRequest

        if (subnetGroupName != other.subnetGroupName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteSubnetGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var subnetGroupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteSubnetGroupRequest) : this() {
            this.subnetGroupName = x.subnetGroupName
        }

        @PublishedApi
        internal fun build(): DeleteSubnetGroupRequest = DeleteSubnetGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
