/*
 * Records when a step was created, started and ended as three optional instants. A Builder filled
 * inside a lambda is passed to the private constructor, which reads each timestamp once into
 * read-only properties. copy starts from an existing timeline, so the block need only set the
 * instants that change. No ordering between the three instants is enforced, and any of them may be
 * null.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StepTimeline private constructor(builder: Builder) {
    public val creationDateTime: Instant? = builder.creationDateTime
    public val endDateTime: Instant? = builder.endDateTime
    public val startDateTime: Instant? = builder.startDateTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepTimeline = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StepTimeline(")
        append("creationDateTime=$creationDateTime,")
        append("endDateTime=$endDateTime,")
        append("startDateTime=$startDateTime")
        append(")")
    }

    /**
     * With creation hash a, end hash b and start hash c, the result is 31 * (31 * a + b) + c, that
     * is 961a + 31b + c, with nulls counting as 0.
     */
    override fun hashCode(): Int {
        var result = creationDateTime?.hashCode() ?: 0
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StepTimeline

        if (creationDateTime != other.creationDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (startDateTime != other.startDateTime) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): StepTimeline = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDateTime: Instant? = null
        public var endDateTime: Instant? = null
        public var startDateTime: Instant? = null

        @PublishedApi
        internal constructor()

        // Used by copy: it carries the three instants into the new builder before the caller's
        // block runs.
        @PublishedApi
        internal constructor(x: StepTimeline) : this() {
            this.creationDateTime = x.creationDateTime
            this.endDateTime = x.endDateTime
            this.startDateTime = x.startDateTime
        }

        @PublishedApi
        internal fun build(): StepTimeline = StepTimeline(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
