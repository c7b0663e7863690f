/*
 * Holds a read-only snapshot of a subnet group's six nullable attributes, and the nested Builder
 * is the only way to make one. Calling `SubnetGroup { ... }` runs the caller's block against a
 * fresh Builder, then build hands that builder to the private constructor, which reads each
 * builder field once. copy takes the same path but first seeds the Builder from an existing
 * instance. Equality, hashing and toString all cover the same six fields in the same order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SubnetGroup private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val subnets: List<Subnet>? = builder.subnets
    public val supportedNetworkTypes: List<NetworkType>? = builder.supportedNetworkTypes
    public val vpcId: String? = builder.vpcId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SubnetGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SubnetGroup(")
        append("arn=$arn,")
        append("description=$description,")
        append("name=$name,")
        append("subnets=$subnets,")
        append("supportedNetworkTypes=$supportedNetworkTypes,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields left to right with multiplier 31, counting null as 0. For example, when
        // only arn is set, the result is arn's hash multiplied by 31 five times, wrapping on Int
        // overflow.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (subnets?.hashCode() ?: 0)
        result = 31 * result + (supportedNetworkTypes?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another SubnetGroup can be equal. The two lists
        // are then compared with List equality, which goes element by element and depends on
        // order.
        if (other == null || this::class != other::class) return false

        other as SubnetGroup

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (subnets != other.subnets) return false
        if (supportedNetworkTypes != other.supportedNetworkTypes) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * The seeded Builder holds the same List references, so the copy shares subnets and
     * supportedNetworkTypes with this instance unless the block assigns new lists.
     */
    public fun copy(block: Builder.() -> Unit = {}): SubnetGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var description: String? = null
        public var name: String? = null
        public var subnets: List<Subnet>? = null
        public var supportedNetworkTypes: List<NetworkType>? = null
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SubnetGroup) : this() {
            this.arn = x.arn
            this.description = x.description
            this.name = x.name
            this.subnets = x.subnets
            this.supportedNetworkTypes = x.supportedNetworkTypes
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): SubnetGroup = SubnetGroup(this)

        // Returns the builder unchanged, so fields left null are still null after build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
