/*
 * Wraps one page of task entries and the next-page token in an immutable object created through
 * its Builder. The companion invoke builds one from scratch, and copy builds one from an existing
 * instance. equals requires the exact same runtime class and matching nextToken and tasks, and
 * hashCode folds the same two fields with a factor of 31.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTasksResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val tasks: List<TaskListEntry>? = builder.tasks

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTasksResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTasksResponse(")
        append("nextToken=$nextToken,")
        append("tasks=$tasks")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (tasks?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTasksResponse

        if (nextToken != other.nextToken) return false
        if (tasks != other.tasks) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListTasksResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var tasks: List<TaskListEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTasksResponse) : this() {
            this.nextToken = x.nextToken
            this.tasks = x.tasks
        }

        @PublishedApi
        internal fun build(): ListTasksResponse = ListTasksResponse(this)

        // Returns the builder unchanged, since neither field here is required and nothing needs a
        // fallback before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
