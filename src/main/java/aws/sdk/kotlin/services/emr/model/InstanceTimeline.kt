/*
 * Immutable record of three optional timestamps for a single instance: creation, end and ready. It
 * is built through companion invoke or copy. Its fields match those of the group timeline, but
 * equals compares runtime classes, so the two timeline types never compare equal.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class InstanceTimeline private constructor(builder: Builder) {
    /**
     * Each timestamp is null until set, and no ordering between the three is enforced.
     */
    public val creationDateTime: Instant? = builder.creationDateTime
    public val endDateTime: Instant? = builder.endDateTime
    public val readyDateTime: Instant? = builder.readyDateTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceTimeline = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InstanceTimeline(")
        append("creationDateTime=$creationDateTime,")
        append("endDateTime=$endDateTime,")
        append("readyDateTime=$readyDateTime")
        append(")")
    }

    override fun hashCode(): Int {
        // Field position changes the hash. An instant with hash h yields 961 * h as
        // creationDateTime, 31 * h as endDateTime and h as readyDateTime.
        var result = creationDateTime?.hashCode() ?: 0
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (readyDateTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InstanceTimeline

        if (creationDateTime != other.creationDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (readyDateTime != other.readyDateTime) return false

        return true
    }

    /**
     * The default empty block gives an equal but separate object, which is useful before changing
     * one timestamp.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceTimeline = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDateTime: Instant? = null
        public var endDateTime: Instant? = null
        public var readyDateTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InstanceTimeline) : this() {
            this.creationDateTime = x.creationDateTime
            this.endDateTime = x.endDateTime
            this.readyDateTime = x.readyDateTime
        }

        @PublishedApi
        internal fun build(): InstanceTimeline = InstanceTimeline(this)

        // Returns this Builder with no field altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
