/*
 * Holds the two fields of a workflow cancellation event as an immutable value that is built
 * through a mutable Builder. Instances come from the companion invoke, which runs a DSL block on a
 * fresh Builder and then calls build. They also come from copy, which first seeds a Builder from
 * an existing instance. The private constructor reads each Builder field once, so later changes to
 * a Builder don't affect objects already built. equals, hashCode and toString all cover the same
 * two fields.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class WorkflowExecutionCanceledEventAttributes private constructor(builder: Builder) {
    /**
     * The ID of the `DecisionTaskCompleted` event corresponding to the decision task that resulted
     * in the `CancelWorkflowExecution` decision for this cancellation request.
     */
    public val decisionTaskCompletedEventId: kotlin.Long = builder.decisionTaskCompletedEventId

    /**
     * Details for the cancellation (if provided).
     */
    public val details: kotlin.String? = builder.details

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): WorkflowExecutionCanceledEventAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkflowExecutionCanceledEventAttributes(")
        append("decisionTaskCompletedEventId=$decisionTaskCompletedEventId,")
        append("details=$details")
        append(")")
    }

    override fun hashCode(): Int {
        var result = decisionTaskCompletedEventId.hashCode()
        // A null details adds 0, so an id of 5 with no details hashes to 31 * 5 + 0 = 155.
        result = 31 * result + (details?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means null and any other type are unequal, because
        // other?.javaClass is null for null.
        if (javaClass != other?.javaClass) return false

        other as WorkflowExecutionCanceledEventAttributes

        if (decisionTaskCompletedEventId != other.decisionTaskCompletedEventId) return false
        if (details != other.details) return false

        return true
    }

    /**
     * With the default empty block this returns a separate instance equal to this one; only the
     * fields the block assigns differ.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): WorkflowExecutionCanceledEventAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Defaults to 0 and is non-null, so build succeeds even when the block never sets it.
        public var decisionTaskCompletedEventId: kotlin.Long = 0L

        public var details: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkflowExecutionCanceledEventAttributes) : this() {
            this.decisionTaskCompletedEventId = x.decisionTaskCompletedEventId
            this.details = x.details
        }

        @PublishedApi
        internal fun build(): WorkflowExecutionCanceledEventAttributes = WorkflowExecutionCanceledEventAttributes(this)

        // Returns the same Builder unchanged, because neither field can be null in a way that
        // build rejects.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
