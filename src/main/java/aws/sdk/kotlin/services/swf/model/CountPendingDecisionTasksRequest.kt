/*
 * Describes a request to count pending decision tasks. It holds an optional domain and task list,
 * which are read once from a Builder and never change afterwards.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CountPendingDecisionTasksRequest private constructor(builder: Builder) {
    public val domain: String? = builder.domain
    public val taskList: TaskList? = builder.taskList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CountPendingDecisionTasksRequest = Builder().apply(block).build()
    }

    /**
     * Builds the text one field at a time. A request with only domain d set prints
     * CountPendingDecisionTasksRequest(domain=d,taskList=null).
     */
    override fun toString(): String = buildString {
        append("CountPendingDecisionTasksRequest(")
        append("domain=$domain,")
        append("taskList=$taskList")
        append(")")
    }

    override fun hashCode(): Int {
        var result = domain?.hashCode() ?: 0
        result = 31 * result + (taskList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This same-class check makes no allowance for subclasses. The class is final, so the
        // check matches any other instance of it.
        if (other == null || this::class != other::class) return false

        other as CountPendingDecisionTasksRequest

        if (domain != other.domain) return false
        if (taskList != other.taskList) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CountPendingDecisionTasksRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var domain: String? = null
        public var taskList: TaskList? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CountPendingDecisionTasksRequest) : this() {
            this.domain = x.domain
            this.taskList = x.taskList
        }

        @PublishedApi
        internal fun build(): CountPendingDecisionTasksRequest = CountPendingDecisionTasksRequest(this)

        // Overwrites taskList with a fresh value built from the block, instead of editing an
        // existing task list.
        public fun taskList(block: TaskList.Builder.() -> Unit) {
            this.taskList = TaskList.Builder().apply(block).build()
        }

        // Returns this Builder unchanged, so the request it builds may still have null fields.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
