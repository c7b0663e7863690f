/*
 * Holds the filter and paging inputs for listing rules: an event bus name, a page limit, a name
 * prefix and a continuation token. Values are set on the nested Builder, either from scratch
 * through the companion invoke or seeded from an existing request through copy. build then freezes
 * them into this read-only object. No field is required, so build never rejects an empty Builder.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRulesRequest private constructor(builder: Builder) {
    public val eventBusName: String? = builder.eventBusName
    public val limit: Int? = builder.limit
    public val namePrefix: String? = builder.namePrefix
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListRulesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRulesRequest(")
        append("eventBusName=$eventBusName,")
        append("limit=$limit,")
        append("namePrefix=$namePrefix,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventBusName?.hashCode() ?: 0
        // The nullable Int falls back to 0 and otherwise contributes its own value. For limit = 10
        // with the other fields null, the running result goes 0, 10, 310, then 9610.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (namePrefix?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRulesRequest

        if (eventBusName != other.eventBusName) return false
        if (limit != other.limit) return false
        if (namePrefix != other.namePrefix) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListRulesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventBusName: String? = null
        public var limit: Int? = null
        public var namePrefix: String? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Copies every field from x, so copy changes only what its block assigns.
        @PublishedApi
        internal constructor(x: ListRulesRequest) : this() {
            this.eventBusName = x.eventBusName
            this.limit = x.limit
            this.namePrefix = x.namePrefix
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListRulesRequest = ListRulesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
