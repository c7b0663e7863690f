/*
 * Holds a name, a list of nodes, a node count, a slots string and a status, all optional and fixed
 * once built. The Builder collects the values, and invoke or copy runs a caller block against it.
 * equals, hashCode and toString all walk the five fields in the same order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Shard private constructor(builder: Builder) {
    public val name: String? = builder.name
    /**
     * The list taken from the builder is stored as given, so a builder and the Shard it built
     * refer to the same list object.
     */
    public val nodes: List<Node>? = builder.nodes
    public val numberOfNodes: Int? = builder.numberOfNodes
    public val slots: String? = builder.slots
    public val status: String? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Shard = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Shard(")
        append("name=$name,")
        append("nodes=$nodes,")
        append("numberOfNodes=$numberOfNodes,")
        append("slots=$slots,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (nodes?.hashCode() ?: 0)
        // numberOfNodes adds its own value instead of a hash. For example, with only numberOfNodes
        // = 3 set, the steps give 0, 0, 3, 93 and finally 2883.
        result = 31 * result + (numberOfNodes ?: 0)
        result = 31 * result + (slots?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Shard

        if (name != other.name) return false
        // List equality compares elements in order, so the same nodes in a different order make
        // two shards unequal.
        if (nodes != other.nodes) return false
        if (numberOfNodes != other.numberOfNodes) return false
        if (slots != other.slots) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Shard = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var nodes: List<Node>? = null
        public var numberOfNodes: Int? = null
        public var slots: String? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Shard) : this() {
            this.name = x.name
            // Reuses the existing list reference, so copy does not duplicate the node list.
            this.nodes = x.nodes
            this.numberOfNodes = x.numberOfNodes
            this.slots = x.slots
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): Shard = Shard(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
