/*
 * Holds three optional settings, an event source, a maximum execution frequency and a message
 * type, in an immutable object built through a Builder. invoke builds from an empty Builder and
 * copy from one holding this instance's values. Two details are equal when all three values match,
 * null matching only null, and they hash the same then.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SourceDetail private constructor(builder: Builder) {
    public val eventSource: EventSource? = builder.eventSource
    public val maximumExecutionFrequency: MaximumExecutionFrequency? = builder.maximumExecutionFrequency
    public val messageType: MessageType? = builder.messageType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SourceDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SourceDetail(")
        append("eventSource=$eventSource,")
        append("maximumExecutionFrequency=$maximumExecutionFrequency,")
        append("messageType=$messageType")
        append(")")
    }

    override fun hashCode(): Int {
        // Each field's hash is folded with multiplier 31 and null counts as 0, so an instance with
        // all fields null hashes to 0.
        var result = eventSource?.hashCode() ?: 0
        result = 31 * result + (maximumExecutionFrequency?.hashCode() ?: 0)
        result = 31 * result + (messageType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SourceDetail

        if (eventSource != other.eventSource) return false
        if (maximumExecutionFrequency != other.maximumExecutionFrequency) return false
        if (messageType != other.messageType) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this instance's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): SourceDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventSource: EventSource? = null
        public var maximumExecutionFrequency: MaximumExecutionFrequency? = null
        public var messageType: MessageType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SourceDetail) : this() {
            this.eventSource = x.eventSource
            this.maximumExecutionFrequency = x.maximumExecutionFrequency
            this.messageType = x.messageType
        }

        @PublishedApi
        internal fun build(): SourceDetail = SourceDetail(this)

        // All fields are optional, so no placeholders are set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
