/*
 * Models a plan tree node that holds child nodes of the same type, an identifier, a name and a
 * list of remote source strings, all optional and fixed at build time. equals and hashCode recurse
 * through children, and toString prints the whole subtree inline, so a deep plan yields a long
 * string. This Builder has no block helper, so children are supplied as a ready-made list.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueryStagePlanNode private constructor(builder: Builder) {
    public val children: List<QueryStagePlanNode>? = builder.children
    public val identifier: String? = builder.identifier
    public val name: String? = builder.name
    public val remoteSources: List<String>? = builder.remoteSources

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): QueryStagePlanNode = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QueryStagePlanNode(")
        append("children=$children,")
        append("identifier=$identifier,")
        append("name=$name,")
        append("remoteSources=$remoteSources")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the hash of the children list, which combines each child's hash in order,
        // then folds in the other three fields with the 31 multiplier; an empty list hashes to 1
        // while null adds 0.
        var result = children?.hashCode() ?: 0
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (remoteSources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueryStagePlanNode

        if (children != other.children) return false
        if (identifier != other.identifier) return false
        if (name != other.name) return false
        if (remoteSources != other.remoteSources) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): QueryStagePlanNode = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var children: List<QueryStagePlanNode>? = null
        public var identifier: String? = null
        public var name: String? = null
        public var remoteSources: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: QueryStagePlanNode) : this() {
            // Copies the list reference, not its elements, so the new builder and the old node
            // share one list.
            this.children = x.children
            this.identifier = x.identifier
            this.name = x.name
            this.remoteSources = x.remoteSources
        }

        @PublishedApi
        internal fun build(): QueryStagePlanNode = QueryStagePlanNode(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
