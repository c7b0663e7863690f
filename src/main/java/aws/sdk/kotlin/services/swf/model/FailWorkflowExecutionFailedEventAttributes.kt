/*
 * Holds the cause and the ID of the triggering DecisionTaskCompleted event for a failed
 * FailWorkflowExecution decision, and is made through the nested Builder by the companion invoke
 * block or by copy. build hands the builder to the private constructor, which requires cause to be
 * set and copies the event ID as a plain Long. Equality, hashing and the text form all use both
 * fields. correctErrors lets a builder whose cause was never set still be built, by supplying an
 * SdkUnknown cause first.
 */
package aws.sdk.kotlin.services.swf.model

/**
 * Provides details of the `WorkflowExecutionFailed` event.
 */
public class FailWorkflowExecutionFailedEventAttributes private constructor(builder: Builder) {
    /**
     * The cause of the failure. To help diagnose issues, use this information to trace back the chain of events leading
     * up to this event.
     */
    public val cause: FailWorkflowExecutionFailedCause = requireNotNull(builder.cause) { "A non-null value must be provided for cause" }

    /**
     * The ID of the `DecisionTaskCompleted` event corresponding to the decision task that resulted in the
     * `FailWorkflowExecution` decision for this workflow execution. This information can be useful for diagnosing
     * problems by tracing back the chain of events leading up to this event.
     */
    public val decisionTaskCompletedEventId: kotlin.Long = builder.decisionTaskCompletedEventId

    override fun toString(): kotlin.String = buildString {
        append("FailWorkflowExecutionFailedEventAttributes(")
        append("cause=$cause,")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = cause.hashCode()
        result = 31 * result + (decisionTaskCompletedEventId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FailWorkflowExecutionFailedEventAttributes

        if (cause != other.cause) return false
        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): FailWorkflowExecutionFailedEventAttributes {
        // copy goes through a fresh builder, so it runs the cause check again, which an existing
        // instance always passes.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FailWorkflowExecutionFailedEventAttributes = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var cause: FailWorkflowExecutionFailedCause? = null

        /**
         * The ID defaults to 0L rather than null, so an unset ID builds without error and reads as
         * 0.
         */
        public var decisionTaskCompletedEventId: kotlin.Long = 0L

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FailWorkflowExecutionFailedEventAttributes) : this() {
            this.cause = x.cause
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
        }

        @PublishedApi
        internal fun build(): FailWorkflowExecutionFailedEventAttributes = FailWorkflowExecutionFailedEventAttributes(this)

        // Fills a missing required cause with a placeholder so the builder can be built
        internal fun correctErrors(): Builder {
            // Example: a builder with only decisionTaskCompletedEventId = 5L set gets the cause
            // SdkUnknown("no value provided"), whose value is that same string, and then builds
            // with ID 5.
            if (cause == null) cause = FailWorkflowExecutionFailedCause.SdkUnknown("no value provided")
            return this
        }
    }
}
