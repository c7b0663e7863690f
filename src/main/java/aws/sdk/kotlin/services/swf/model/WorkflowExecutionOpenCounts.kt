/*
 * Holds five optional Int counters as an immutable value, set through a Builder and fixed once
 * build() runs. The counts pass through unchanged from the Builder. equals and hashCode both cover
 * all five counters in declaration order.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkflowExecutionOpenCounts private constructor(builder: Builder) {
    public val openActivityTasks: Int? = builder.openActivityTasks
    public val openChildWorkflowExecutions: Int? = builder.openChildWorkflowExecutions
    public val openDecisionTasks: Int? = builder.openDecisionTasks
    public val openLambdaFunctions: Int? = builder.openLambdaFunctions
    public val openTimers: Int? = builder.openTimers

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): WorkflowExecutionOpenCounts = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkflowExecutionOpenCounts(")
        append("openActivityTasks=$openActivityTasks,")
        append("openChildWorkflowExecutions=$openChildWorkflowExecutions,")
        append("openDecisionTasks=$openDecisionTasks,")
        append("openLambdaFunctions=$openLambdaFunctions,")
        append("openTimers=$openTimers")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses each Int value itself as its hash, with 0 for null. For example, 2 activity tasks
        // and 1 child execution with the rest null gives 2, 63, 1953, 60543 and finally 1876833. A
        // null count and a count of 0 contribute the same.
        var result = openActivityTasks ?: 0
        result = 31 * result + (openChildWorkflowExecutions ?: 0)
        result = 31 * result + (openDecisionTasks ?: 0)
        result = 31 * result + (openLambdaFunctions ?: 0)
        result = 31 * result + (openTimers ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required before the cast below, so a null or a different type
        // returns false without throwing.
        if (other == null || this::class != other::class) return false

        other as WorkflowExecutionOpenCounts

        // Compares boxed Int? values with ==, so null equals only null; 0 and null are not equal
        // here even though they hash alike.
        if (openActivityTasks != other.openActivityTasks) return false
        if (openChildWorkflowExecutions != other.openChildWorkflowExecutions) return false
        if (openDecisionTasks != other.openDecisionTasks) return false
        if (openLambdaFunctions != other.openLambdaFunctions) return false
        if (openTimers != other.openTimers) return false

        return true
    }

    /**
     * Copies the counters into a new Builder and applies the lambda; with the default empty
     * lambda, the result equals this object.
     */
    public fun copy(block: Builder.() -> Unit = {}): WorkflowExecutionOpenCounts = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var openActivityTasks: Int? = null
        public var openChildWorkflowExecutions: Int? = null
        public var openDecisionTasks: Int? = null
        public var openLambdaFunctions: Int? = null
        public var openTimers: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkflowExecutionOpenCounts) : this() {
            this.openActivityTasks = x.openActivityTasks
            this.openChildWorkflowExecutions = x.openChildWorkflowExecutions
            this.openDecisionTasks = x.openDecisionTasks
            this.openLambdaFunctions = x.openLambdaFunctions
            this.openTimers = x.openTimers
        }

        @PublishedApi
        internal fun build(): WorkflowExecutionOpenCounts = WorkflowExecutionOpenCounts(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
