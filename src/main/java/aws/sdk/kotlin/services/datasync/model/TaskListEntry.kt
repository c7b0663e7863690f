/*
 * Holds one list entry with four optional fields: name, status, task ARN and task mode. Objects
 * are built through Builder via the companion invoke or copy. build hands the builder to the
 * private constructor, which takes each field as it stands, so nulls are kept. equals and hashCode
 * treat two entries as equal when all four fields match.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskListEntry private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val status: TaskStatus? = builder.status
    public val taskArn: String? = builder.taskArn
    public val taskMode: TaskMode? = builder.taskMode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TaskListEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TaskListEntry(")
        append("name=$name,")
        append("status=$status,")
        append("taskArn=$taskArn,")
        append("taskMode=$taskMode")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and each later step multiplies by 31 before adding the next
        // field, so field order matters; with all four fields null the result is 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (taskArn?.hashCode() ?: 0)
        result = 31 * result + (taskMode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime classes are compared, so an entry is equal only to another
        // TaskListEntry, never to an object of another type.
        if (other == null || this::class != other::class) return false

        other as TaskListEntry

        if (name != other.name) return false
        if (status != other.status) return false
        if (taskArn != other.taskArn) return false
        if (taskMode != other.taskMode) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TaskListEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var status: TaskStatus? = null
        public var taskArn: String? = null
        public var taskMode: TaskMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TaskListEntry) : this() {
            this.name = x.name
            this.status = x.status
            this.taskArn = x.taskArn
            this.taskMode = x.taskMode
        }

        @PublishedApi
        internal fun build(): TaskListEntry = TaskListEntry(this)

        // No field is required, so nothing needs a placeholder and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
