/*
 * Wraps an optional list of EventBus values with an optional nextToken, created only through
 * Builder.build via invoke or copy.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListEventBusesResponse private constructor(builder: Builder) {
    public val eventBuses: List<EventBus>? = builder.eventBuses
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListEventBusesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListEventBusesResponse(")
        // The list prints through its own toString, so each element appears as EventBus renders
        // itself.
        append("eventBuses=$eventBuses,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Null eventBuses adds 0 and an empty list adds the List hash of 1, so null and empty
        // results differ. For example, an empty list with a null token gives 31.
        var result = eventBuses?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListEventBusesResponse

        if (eventBuses != other.eventBuses) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListEventBusesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventBuses: List<EventBus>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListEventBusesResponse) : this() {
            // The list reference moves to the builder unchanged, so the copy shares the original
            // list.
            this.eventBuses = x.eventBuses
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListEventBusesResponse = ListEventBusesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
