/*
 * Describes one workflow execution as nine optional fields, including its own and its parent's
 * WorkflowExecution, two Instant timestamps and a tag list. Values enter through a Builder, either
 * directly or through the nested lambdas for execution, parent and workflowType. The private
 * constructor reads them once at build time. equals compares all nine fields, and hashCode folds
 * them in the same order, so equal objects hash equally.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class WorkflowExecutionInfo private constructor(builder: Builder) {
    public val cancelRequested: Boolean? = builder.cancelRequested
    public val closeStatus: CloseStatus? = builder.closeStatus
    public val closeTimestamp: Instant? = builder.closeTimestamp
    public val execution: WorkflowExecution? = builder.execution
    public val executionStatus: ExecutionStatus? = builder.executionStatus
    public val parent: WorkflowExecution? = builder.parent
    public val startTimestamp: Instant? = builder.startTimestamp
    /**
     * The list reference is stored as the Builder held it, so a mutable list changed by its owner
     * after build is seen here and alters equals and hashCode.
     */
    public val tagList: List<String>? = builder.tagList
    public val workflowType: WorkflowType? = builder.workflowType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): WorkflowExecutionInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkflowExecutionInfo(")
        append("cancelRequested=$cancelRequested,")
        append("closeStatus=$closeStatus,")
        append("closeTimestamp=$closeTimestamp,")
        append("execution=$execution,")
        append("executionStatus=$executionStatus,")
        append("parent=$parent,")
        append("startTimestamp=$startTimestamp,")
        append("tagList=$tagList,")
        append("workflowType=$workflowType")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order: each step multiplies by 31 and adds the next
        // field's hash, or 0 for null. The arithmetic wraps on Int overflow.
        var result = cancelRequested?.hashCode() ?: 0
        result = 31 * result + (closeStatus?.hashCode() ?: 0)
        result = 31 * result + (closeTimestamp?.hashCode() ?: 0)
        result = 31 * result + (execution?.hashCode() ?: 0)
        result = 31 * result + (executionStatus?.hashCode() ?: 0)
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + (startTimestamp?.hashCode() ?: 0)
        result = 31 * result + (tagList?.hashCode() ?: 0)
        result = 31 * result + (workflowType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses exact class comparison rather than is, so only another WorkflowExecutionInfo can be
        // equal, and the cast below is sure to succeed.
        if (other == null || this::class != other::class) return false

        other as WorkflowExecutionInfo

        if (cancelRequested != other.cancelRequested) return false
        if (closeStatus != other.closeStatus) return false
        if (closeTimestamp != other.closeTimestamp) return false
        if (execution != other.execution) return false
        if (executionStatus != other.executionStatus) return false
        if (parent != other.parent) return false
        if (startTimestamp != other.startTimestamp) return false
        if (tagList != other.tagList) return false
        if (workflowType != other.workflowType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): WorkflowExecutionInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cancelRequested: Boolean? = null
        public var closeStatus: CloseStatus? = null
        public var closeTimestamp: Instant? = null
        public var execution: WorkflowExecution? = null
        public var executionStatus: ExecutionStatus? = null
        public var parent: WorkflowExecution? = null
        public var startTimestamp: Instant? = null
        public var tagList: List<String>? = null
        public var workflowType: WorkflowType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkflowExecutionInfo) : this() {
            this.cancelRequested = x.cancelRequested
            this.closeStatus = x.closeStatus
            this.closeTimestamp = x.closeTimestamp
            this.execution = x.execution
            this.executionStatus = x.executionStatus
            this.parent = x.parent
            this.startTimestamp = x.startTimestamp
            this.tagList = x.tagList
            this.workflowType = x.workflowType
        }

        @PublishedApi
        internal fun build(): WorkflowExecutionInfo = WorkflowExecutionInfo(this)

        // Builds a WorkflowExecution from a nested lambda on a fresh WorkflowExecution.Builder and
        // replaces any execution set before, rather than merging with it.
        public fun execution(block: WorkflowExecution.Builder.() -> Unit) {
            this.execution = WorkflowExecution.Builder().apply(block).build()
        }

        // Same pattern for parent; calling it twice keeps only the second result.
        public fun parent(block: WorkflowExecution.Builder.() -> Unit) {
            this.parent = WorkflowExecution.Builder().apply(block).build()
        }

        // Same pattern for workflowType, built from a fresh WorkflowType.Builder.
        public fun workflowType(block: WorkflowType.Builder.() -> Unit) {
            this.workflowType = WorkflowType.Builder().apply(block).build()
        }

        // Leaves every field as it is, since no field of this type goes through a non-null check.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
