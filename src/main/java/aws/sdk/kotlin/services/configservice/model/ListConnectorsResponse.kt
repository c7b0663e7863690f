/*
 * Holds a page of connector summaries and an optional next-page token, created through a Builder
 * from invoke or copy(). Equality, hashing and toString are built from both fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListConnectorsResponse private constructor(builder: Builder) {
    public val connectorSummaries: List<ConnectorSummary>? = builder.connectorSummaries
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListConnectorsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListConnectorsResponse(")
        append("connectorSummaries=$connectorSummaries,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the two fields in declaration order: the summaries' hash times 31, plus the
        // token's hash, with null counting as 0. When both are null the result is 0.
        var result = connectorSummaries?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListConnectorsResponse

        // Compares the summary lists by their own equals, which for standard lists means the same
        // elements in the same order.
        if (connectorSummaries != other.connectorSummaries) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Calling copy() with no block gives a new response that is equal to this one and shares its
     * summary list.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListConnectorsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connectorSummaries: List<ConnectorSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListConnectorsResponse) : this() {
            this.connectorSummaries = x.connectorSummaries
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListConnectorsResponse = ListConnectorsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
