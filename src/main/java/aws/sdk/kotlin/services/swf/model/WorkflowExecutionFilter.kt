/*
 * Holds a single required workflowId as an immutable value; building fails when it is absent,
 * unless correctErrors has filled it first.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkflowExecutionFilter private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder's
     * workflowId is still null at build time.
     */
    public val workflowId: String = requireNotNull(builder.workflowId) { "A non-null value must be provided for workflowId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): WorkflowExecutionFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkflowExecutionFilter(")
        append("workflowId=$workflowId")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just workflowId's own hash code.
        var result = workflowId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkflowExecutionFilter

        if (workflowId != other.workflowId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): WorkflowExecutionFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var workflowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkflowExecutionFilter) : this() {
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): WorkflowExecutionFilter = WorkflowExecutionFilter(this)

        // Replaces a null workflowId with an empty string so that a following build() passes the
        // non-null check; a value that is already set is kept.
        internal fun correctErrors(): Builder {
            if (workflowId == null) workflowId = ""
            return this
        }
    }
}
