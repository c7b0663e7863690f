/*
 * Holds the input of a request as one nullable clusterName. A lambda sets the name on a Builder,
 * and build turns it into a read-only instance through the private constructor. Copy runs the same
 * path from an existing request, so only the fields set in its block differ.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAllowedNodeTypeUpdatesRequest private constructor(builder: Builder) {
    /**
     * Taken from the Builder when the request is constructed. Later Builder changes do not reach
     * it.
     */
    public val clusterName: String? = builder.clusterName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListAllowedNodeTypeUpdatesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAllowedNodeTypeUpdatesRequest(")
        append("clusterName=$clusterName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clusterName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAllowedNodeTypeUpdatesRequest

        // Compared with ==, so two requests with null names are equal.
        if (clusterName != other.clusterName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListAllowedNodeTypeUpdatesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAllowedNodeTypeUpdatesRequest) : this() {
            this.clusterName = x.clusterName
        }

        @PublishedApi
        internal fun build(): ListAllowedNodeTypeUpdatesRequest = ListAllowedNodeTypeUpdatesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
