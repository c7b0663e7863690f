/*
 * Holds an immutable snapshot of a step's execution status: three timestamps, a free-text reason
 * and a state. Callers fill a mutable Builder inside a lambda, and build passes that builder to
 * the private constructor, which reads each field once. copy seeds a new Builder from an existing
 * instance, so only the fields changed in the block differ. Equality and hashing cover all five
 * fields and treat null as a value in its own right.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StepExecutionStatusDetail private constructor(builder: Builder) {
    public val creationDateTime: Instant? = builder.creationDateTime
    public val endDateTime: Instant? = builder.endDateTime
    public val lastStateChangeReason: String? = builder.lastStateChangeReason
    public val startDateTime: Instant? = builder.startDateTime
    public val state: StepExecutionState? = builder.state

    public companion object {
        /**
         * Lets callers write StepExecutionStatusDetail { state = ... }; fields left unset in the
         * block stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepExecutionStatusDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StepExecutionStatusDetail(")
        append("creationDateTime=$creationDateTime,")
        append("endDateTime=$endDateTime,")
        append("lastStateChangeReason=$lastStateChangeReason,")
        append("startDateTime=$startDateTime,")
        append("state=$state")
        append(")")
    }

    /**
     * Combines field hashes left to right as result = 31 * result + h, with null counting as 0. If
     * only state is set, the result is just state's hash, because the four earlier steps leave
     * result at 0.
     */
    override fun hashCode(): Int {
        var result = creationDateTime?.hashCode() ?: 0
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (lastStateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means that a value of any other type compares unequal, even if
        // its fields match.
        if (other == null || this::class != other::class) return false

        other as StepExecutionStatusDetail

        if (creationDateTime != other.creationDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (lastStateChangeReason != other.lastStateChangeReason) return false
        if (startDateTime != other.startDateTime) return false
        if (state != other.state) return false

        return true
    }

    /**
     * The original is left untouched because its properties are read-only; with the default empty
     * block, the result equals the original.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): StepExecutionStatusDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDateTime: Instant? = null
        public var endDateTime: Instant? = null
        public var lastStateChangeReason: String? = null
        public var startDateTime: Instant? = null
        public var state: StepExecutionState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StepExecutionStatusDetail) : this() {
            this.creationDateTime = x.creationDateTime
            this.endDateTime = x.endDateTime
            this.lastStateChangeReason = x.lastStateChangeReason
            this.startDateTime = x.startDateTime
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): StepExecutionStatusDetail = StepExecutionStatusDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
