/*
 * Records a single event as an immutable value: an Instant timestamp, a message, a source name and
 * a SourceType. The nested Builder stages these four fields, fresh through the companion invoke
 * block or preloaded through copy. build passes the builder to the private constructor, which
 * reads each field once.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Event private constructor(builder: Builder) {
    public val date: Instant? = builder.date
    public val message: String? = builder.message
    public val sourceName: String? = builder.sourceName
    /**
     * Typed as SourceType, so only values of that type can be stored here. Null is allowed.
     */
    public val sourceType: SourceType? = builder.sourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Event = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Event(")
        append("date=$date,")
        append("message=$message,")
        append("sourceName=$sourceName,")
        append("sourceType=$sourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashing and comparison both follow declaration order: date, message, sourceName,
        // sourceType. Each null adds 0 after the multiply by 31.
        var result = date?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (sourceName?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Event

        // An unequal date ends the comparison at once. Two events with the same text but different
        // timestamps are therefore distinct.
        if (date != other.date) return false
        if (message != other.message) return false
        if (sourceName != other.sourceName) return false
        if (sourceType != other.sourceType) return false

        return true
    }

    /**
     * Starts from this event's four fields. For example, copy { message = "x" } keeps the date and
     * source and replaces only the message.
     */
    public fun copy(block: Builder.() -> Unit = {}): Event = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var date: Instant? = null
        public var message: String? = null
        public var sourceName: String? = null
        public var sourceType: SourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Event) : this() {
            this.date = x.date
            this.message = x.message
            this.sourceName = x.sourceName
            this.sourceType = x.sourceType
        }

        @PublishedApi
        internal fun build(): Event = Event(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
