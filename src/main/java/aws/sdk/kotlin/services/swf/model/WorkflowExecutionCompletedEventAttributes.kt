/*
 * Holds the two fields of a workflow completion event as an immutable value. The companion invoke
 * applies a DSL block to an empty Builder and builds it. copy starts from a Builder preloaded with
 * this instance's fields. Nothing is validated at build time: the id defaults to 0 and result may
 * stay null. Equality, hashing and the string form are all derived from the id and result
 * together.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Provides the details of the `WorkflowExecutionCompleted` event.
 */
public class WorkflowExecutionCompletedEventAttributes private constructor(builder: Builder) {
    /**
     * The ID of the `DecisionTaskCompleted` event corresponding to the decision task that resulted
     * in the `CompleteWorkflowExecution` decision to complete this execution.
     */
    public val decisionTaskCompletedEventId: kotlin.Long = builder.decisionTaskCompletedEventId

    /**
     * The result produced by the workflow execution upon successful completion.
     */
    public val result: kotlin.String? = builder.result

    public companion object {
        /**
         * Each call makes a new Builder, so the blocks of separate calls never share state.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): WorkflowExecutionCompletedEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkflowExecutionCompletedEventAttributes(")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId,")
        append("result=$result")
        append(")")
    }

    override fun hashCode(): Int {
        var result = decisionTaskCompletedEventId.hashCode()
        // The local var is also named result, so the property must be qualified with this to read
        // the field rather than the running hash.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance is never equal to null or to an object of
        // another type.
        if (javaClass != other?.javaClass) return false

        other as WorkflowExecutionCompletedEventAttributes

        // The && short-circuits, so result is compared only when the ids already match; two null
        // results count as equal.
        return decisionTaskCompletedEventId == other.decisionTaskCompletedEventId &&
                result == other.result
    }

    /**
     * Only what the block assigns changes; for example, copy { result = "ok" } keeps the original
     * id.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WorkflowExecutionCompletedEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var decisionTaskCompletedEventId: kotlin.Long = 0L

        public var result: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkflowExecutionCompletedEventAttributes) : this() {
            // Copies both fields so that the inlined copy starts from this instance's exact
            // values.
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
            this.result = x.result
        }

        @PublishedApi
        internal fun build(): WorkflowExecutionCompletedEventAttributes = WorkflowExecutionCompletedEventAttributes(this)

        // Returns this Builder without changes, since both fields already hold values that build
        // accepts.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
