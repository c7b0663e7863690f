/*
 * Identifies a workflow execution by two required strings, runId and workflowId. The builder
 * properties are nullable, but the private constructor calls requireNotNull on each, so build
 * throws IllegalArgumentException when either is unset, including an empty invoke block.
 * correctErrors fills in missing values with empty strings so a later build succeeds.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkflowExecution private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's runId is
     * null; workflowId gets the same check next.
     */
    public val runId: String = requireNotNull(builder.runId) { "A non-null value must be provided for runId" }
    public val workflowId: String = requireNotNull(builder.workflowId) { "A non-null value must be provided for workflowId" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): WorkflowExecution = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkflowExecution(")
        append("runId=$runId,")
        append("workflowId=$workflowId")
        append(")")
    }

    /**
     * Both properties are non-null, so no null fallback is needed: runId "a" and workflowId "b"
     * give 97, then 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
        var result = runId.hashCode()
        result = 31 * result + workflowId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkflowExecution

        if (runId != other.runId) return false
        if (workflowId != other.workflowId) return false

        return true
    }

    /**
     * Setting runId or workflowId to null in the block makes build throw instead of returning a
     * copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): WorkflowExecution = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var runId: String? = null
        public var workflowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkflowExecution) : this() {
            this.runId = x.runId
            this.workflowId = x.workflowId
        }

        @PublishedApi
        internal fun build(): WorkflowExecution = WorkflowExecution(this)

        // Replaces only null values with empty strings and leaves set values as they are, so a
        // build after this call no longer fails.
        internal fun correctErrors(): Builder {
            if (runId == null) runId = ""
            if (workflowId == null) workflowId = ""
            return this
        }
    }
}
