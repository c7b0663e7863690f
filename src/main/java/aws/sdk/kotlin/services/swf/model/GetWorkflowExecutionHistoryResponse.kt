/*
 * Holds one page of history: an optional list of HistoryEvent and an optional next-page token. The
 * list is stored exactly as given. Equality and hashing walk it element by element, so their cost
 * grows with the number of events and with HistoryEvent's own 57-field comparison.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetWorkflowExecutionHistoryResponse private constructor(builder: Builder) {
    /**
     * The list reference is kept as passed in. If the caller passes a mutable list and changes it
     * later, this response's contents and hash change with it.
     */
    public val events: List<HistoryEvent>? = builder.events
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetWorkflowExecutionHistoryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetWorkflowExecutionHistoryResponse(")
        append("events=$events,")
        append("nextPageToken=$nextPageToken")
        append(")")
    }

    override fun hashCode(): Int {
        // List hashing calls HistoryEvent.hashCode on every element, each of which folds 57
        // properties.
        var result = events?.hashCode() ?: 0
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetWorkflowExecutionHistoryResponse

        // Lists compare in order, element by element. An empty list is not equal to null, and the
        // same events in a different order are unequal.
        if (events != other.events) return false
        if (nextPageToken != other.nextPageToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetWorkflowExecutionHistoryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var events: List<HistoryEvent>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetWorkflowExecutionHistoryResponse) : this() {
            this.events = x.events
            this.nextPageToken = x.nextPageToken
        }

        @PublishedApi
        internal fun build(): GetWorkflowExecutionHistoryResponse = GetWorkflowExecutionHistoryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
