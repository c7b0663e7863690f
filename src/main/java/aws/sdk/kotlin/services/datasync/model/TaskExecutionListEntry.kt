/*
 * Summarizes one task execution as an optional status, an optional execution ARN string and an
 * optional task mode, kept in an immutable value built through a Builder. The companion invoke and
 * copy both configure a Builder in a lambda and then call build, which passes the Builder to the
 * private constructor. Every field may be null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskExecutionListEntry private constructor(builder: Builder) {
    public val status: TaskExecutionStatus? = builder.status
    public val taskExecutionArn: String? = builder.taskExecutionArn
    public val taskMode: TaskMode? = builder.taskMode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TaskExecutionListEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TaskExecutionListEntry(")
        append("status=$status,")
        append("taskExecutionArn=$taskExecutionArn,")
        append("taskMode=$taskMode")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes status, taskExecutionArn and taskMode in that order with factor 31 and 0 for
        // null; keep this in step with equals so that equal entries hash alike.
        var result = status?.hashCode() ?: 0
        result = 31 * result + (taskExecutionArn?.hashCode() ?: 0)
        result = 31 * result + (taskMode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, then compares the three fields in order and stops at
        // the first difference.
        if (other == null || this::class != other::class) return false

        other as TaskExecutionListEntry

        if (status != other.status) return false
        if (taskExecutionArn != other.taskExecutionArn) return false
        if (taskMode != other.taskMode) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TaskExecutionListEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var status: TaskExecutionStatus? = null
        public var taskExecutionArn: String? = null
        public var taskMode: TaskMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TaskExecutionListEntry) : this() {
            this.status = x.status
            this.taskExecutionArn = x.taskExecutionArn
            this.taskMode = x.taskMode
        }

        @PublishedApi
        internal fun build(): TaskExecutionListEntry = TaskExecutionListEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
