/*
 * Wraps an optional list of Connection values and an optional nextToken, produced by Builder.build
 * after invoke or copy has run its block on the builder.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListConnectionsResponse private constructor(builder: Builder) {
    public val connections: List<Connection>? = builder.connections
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListConnectionsResponse = Builder().apply(block).build()
    }

    /**
     * Fields print in declaration order separated by commas, with nulls printed as null, for
     * example ListConnectionsResponse(connections=null,nextToken=null).
     */
    override fun toString(): String = buildString {
        append("ListConnectionsResponse(")
        append("connections=$connections,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = connections?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListConnectionsResponse

        if (connections != other.connections) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The block runs on a builder that already holds this response's list reference and token.
     * Unassigned fields therefore carry over unchanged, and the list itself is shared.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListConnectionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connections: List<Connection>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListConnectionsResponse) : this() {
            this.connections = x.connections
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListConnectionsResponse = ListConnectionsResponse(this)

        // Returns this builder as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
