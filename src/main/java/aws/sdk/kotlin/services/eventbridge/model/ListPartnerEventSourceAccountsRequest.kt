/*
 * Holds the optional eventSourceName, limit and nextToken of a request listing partner event
 * source accounts. Values pass from a Builder, filled inside invoke or copy, into read-only
 * properties when build calls the private constructor. equals, hashCode and toString each use all
 * three fields in that order.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListPartnerEventSourceAccountsRequest private constructor(builder: Builder) {
    public val eventSourceName: String? = builder.eventSourceName
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListPartnerEventSourceAccountsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPartnerEventSourceAccountsRequest(")
        append("eventSourceName=$eventSourceName,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventSourceName?.hashCode() ?: 0
        // limit adds its own value. For example, with eventSourceName null and limit 10, the steps
        // are 0, then 10, then 31 * 10 = 310 for a null token.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPartnerEventSourceAccountsRequest

        if (eventSourceName != other.eventSourceName) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Copies every field into a new builder before running block, so an empty block gives an equal
     * request.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListPartnerEventSourceAccountsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventSourceName: String? = null
        public var limit: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListPartnerEventSourceAccountsRequest) : this() {
            this.eventSourceName = x.eventSourceName
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListPartnerEventSourceAccountsRequest = ListPartnerEventSourceAccountsRequest(this)

        // Returns this builder with its fields untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
