/*
 * Holds a request that pairs an event with an event pattern, both optional strings taken from a
 * Builder as they are. Nothing here parses or validates either string. Equality and hashing treat
 * them as plain text, so patterns differing only in whitespace are unequal.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestEventPatternRequest private constructor(builder: Builder) {
    public val event: String? = builder.event
    public val eventPattern: String? = builder.eventPattern

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TestEventPatternRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TestEventPatternRequest(")
        append("event=$event,")
        append("eventPattern=$eventPattern")
        append(")")
    }

    /**
     * Combines as 31 times event's hash plus eventPattern's hash, with 0 for null; with only
     * eventPattern set the result is just its hash.
     */
    override fun hashCode(): Int {
        var result = event?.hashCode() ?: 0
        result = 31 * result + (eventPattern?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestEventPatternRequest

        if (event != other.event) return false
        if (eventPattern != other.eventPattern) return false

        return true
    }

    /**
     * The block can reset a field to null, and that null is kept since neither field is required.
     */
    public fun copy(block: Builder.() -> Unit = {}): TestEventPatternRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var event: String? = null
        public var eventPattern: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TestEventPatternRequest) : this() {
            this.event = x.event
            this.eventPattern = x.eventPattern
        }

        @PublishedApi
        internal fun build(): TestEventPatternRequest = TestEventPatternRequest(this)

        // Makes no changes, since neither field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
