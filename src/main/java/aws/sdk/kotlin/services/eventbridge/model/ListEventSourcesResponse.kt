/*
 * Pairs an optional list of EventSource values with an optional nextToken, built through a
 * Builder. Instances are compared, hashed and printed by these two fields only.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListEventSourcesResponse private constructor(builder: Builder) {
    public val eventSources: List<EventSource>? = builder.eventSources
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListEventSourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListEventSourcesResponse(")
        append("eventSources=$eventSources,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Equal lists hash alike because the List hash depends only on the elements and their
        // order. With both fields null the result is 0.
        var result = eventSources?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListEventSourcesResponse

        // Lists compare element by element in order, so the same sources in another order make the
        // responses unequal.
        if (eventSources != other.eventSources) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListEventSourcesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventSources: List<EventSource>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListEventSourcesResponse) : this() {
            // The same list instance is handed on, not duplicated.
            this.eventSources = x.eventSources
            this.nextToken = x.nextToken
        }

        // Creates a new response on each call, reading the builder's fields at that moment.
        @PublishedApi
        internal fun build(): ListEventSourcesResponse = ListEventSourcesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
