/*
 * Groups a step's current state, the reason for its last change, failure details and a timeline
 * into one immutable value. Three of the four fields are themselves built objects, and the Builder
 * offers a lambda function for each, so a whole status can be described as nested blocks. build
 * passes the builder to the private constructor, which reads each field once, so later changes to
 * the builder do not affect an instance already built.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StepStatus private constructor(builder: Builder) {
    public val failureDetails: FailureDetails? = builder.failureDetails
    public val state: StepState? = builder.state
    public val stateChangeReason: StepStateChangeReason? = builder.stateChangeReason
    public val timeline: StepTimeline? = builder.timeline

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StepStatus(")
        append("failureDetails=$failureDetails,")
        append("state=$state,")
        append("stateChangeReason=$stateChangeReason,")
        append("timeline=$timeline")
        append(")")
    }

    /**
     * Field hashes are folded in declaration order as result = 31 * result + h, with nulls adding
     * 0. Nested objects contribute through their own hashCode, so equal nested values give equal
     * totals.
     */
    override fun hashCode(): Int {
        var result = failureDetails?.hashCode() ?: 0
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (timeline?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The identity check returns early for the same instance. Otherwise all four fields must
        // be equal, and nested ones are compared by their own equals.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StepStatus

        if (failureDetails != other.failureDetails) return false
        if (state != other.state) return false
        if (stateChangeReason != other.stateChangeReason) return false
        if (timeline != other.timeline) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): StepStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failureDetails: FailureDetails? = null
        public var state: StepState? = null
        public var stateChangeReason: StepStateChangeReason? = null
        public var timeline: StepTimeline? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StepStatus) : this() {
            this.failureDetails = x.failureDetails
            this.state = x.state
            this.stateChangeReason = x.stateChangeReason
            this.timeline = x.timeline
        }

        @PublishedApi
        internal fun build(): StepStatus = StepStatus(this)

        // Replaces failureDetails with a newly built value on each call; settings from an earlier
        // call are not kept.
        public fun failureDetails(block: FailureDetails.Builder.() -> kotlin.Unit) {
            this.failureDetails = FailureDetails.Builder().apply(block).build()
        }

        public fun stateChangeReason(block: StepStateChangeReason.Builder.() -> kotlin.Unit) {
            this.stateChangeReason = StepStateChangeReason.Builder().apply(block).build()
        }

        public fun timeline(block: StepTimeline.Builder.() -> kotlin.Unit) {
            this.timeline = StepTimeline.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
