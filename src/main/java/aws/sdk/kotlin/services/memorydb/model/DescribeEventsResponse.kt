/*
 * Holds the Event list and the token returned from describing events, as a read-only value with
 * both fields optional. A Builder collects them, and build passes it to the private constructor,
 * which stores the list reference it was given.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeEventsResponse private constructor(builder: Builder) {
    public val events: List<Event>? = builder.events
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeEventsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEventsResponse(")
        append("events=$events,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * The list's hash depends on each Event in order; it is folded with the token's hash, using 0
     * for null.
     */
    override fun hashCode(): Int {
        var result = events?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeEventsResponse

        if (events != other.events) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that is equal to this one and
     * shares its events list.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeEventsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var events: List<Event>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEventsResponse) : this() {
            this.events = x.events
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeEventsResponse = DescribeEventsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
