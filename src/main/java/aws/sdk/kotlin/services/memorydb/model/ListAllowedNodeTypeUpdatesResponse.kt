/*
 * Holds two nullable lists of node type strings, one for scaling down and one for scaling up. A
 * Builder gathers them inside a lambda, and build passes the Builder to the private constructor,
 * which reads both into read-only properties. Equality, hashing and toString consider both lists
 * in that same order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAllowedNodeTypeUpdatesResponse private constructor(builder: Builder) {
    public val scaleDownNodeTypes: List<String>? = builder.scaleDownNodeTypes
    public val scaleUpNodeTypes: List<String>? = builder.scaleUpNodeTypes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListAllowedNodeTypeUpdatesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAllowedNodeTypeUpdatesResponse(")
        append("scaleDownNodeTypes=$scaleDownNodeTypes,")
        append("scaleUpNodeTypes=$scaleUpNodeTypes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = scaleDownNodeTypes?.hashCode() ?: 0
        // The scale-down hash is multiplied by 31 before the scale-up hash is added, with nulls
        // counting as 0. For example, 2 and 5 give 31 * 2 + 5 = 67.
        result = 31 * result + (scaleUpNodeTypes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAllowedNodeTypeUpdatesResponse

        if (scaleDownNodeTypes != other.scaleDownNodeTypes) return false
        if (scaleUpNodeTypes != other.scaleUpNodeTypes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListAllowedNodeTypeUpdatesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var scaleDownNodeTypes: List<String>? = null
        public var scaleUpNodeTypes: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAllowedNodeTypeUpdatesResponse) : this() {
            // Both lists are carried over, so copy leaves untouched whichever one its block does
            // not set.
            this.scaleDownNodeTypes = x.scaleDownNodeTypes
            this.scaleUpNodeTypes = x.scaleUpNodeTypes
        }

        @PublishedApi
        internal fun build(): ListAllowedNodeTypeUpdatesResponse = ListAllowedNodeTypeUpdatesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
