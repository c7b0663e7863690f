/*
 * Describes a request to count open workflow executions: a domain string plus four optional filter
 * values, all fixed when the Builder is turned into an instance. Each filter can be set directly
 * or through a nested builder block that builds the filter on the spot. The companion invoke,
 * copy, equals, hashCode and toString treat all five fields the same way. No field is required at
 * construction, so a request without a domain still builds.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CountOpenWorkflowExecutionsRequest private constructor(builder: Builder) {
    public val domain: String? = builder.domain
    public val executionFilter: WorkflowExecutionFilter? = builder.executionFilter
    public val startTimeFilter: ExecutionTimeFilter? = builder.startTimeFilter
    public val tagFilter: TagFilter? = builder.tagFilter
    public val typeFilter: WorkflowTypeFilter? = builder.typeFilter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CountOpenWorkflowExecutionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CountOpenWorkflowExecutionsRequest(")
        append("domain=$domain,")
        append("executionFilter=$executionFilter,")
        append("startTimeFilter=$startTimeFilter,")
        append("tagFilter=$tagFilter,")
        append("typeFilter=$typeFilter")
        append(")")
    }

    override fun hashCode(): Int {
        var result = domain?.hashCode() ?: 0
        result = 31 * result + (executionFilter?.hashCode() ?: 0)
        result = 31 * result + (startTimeFilter?.hashCode() ?: 0)
        result = 31 * result + (tagFilter?.hashCode() ?: 0)
        // With every field null the hash is 0. With only domain set it is domain.hashCode() times
        // 923521, which is 31 to the fourth power, because four more folds follow the first field.
        result = 31 * result + (typeFilter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CountOpenWorkflowExecutionsRequest

        if (domain != other.domain) return false
        if (executionFilter != other.executionFilter) return false
        if (startTimeFilter != other.startTimeFilter) return false
        if (tagFilter != other.tagFilter) return false
        if (typeFilter != other.typeFilter) return false

        return true
    }

    /**
     * Lets a caller vary one filter while keeping the rest. For example, copy { tagFilter = null }
     * drops only the tag filter.
     */
    public fun copy(block: Builder.() -> Unit = {}): CountOpenWorkflowExecutionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var domain: String? = null
        public var executionFilter: WorkflowExecutionFilter? = null
        public var startTimeFilter: ExecutionTimeFilter? = null
        public var tagFilter: TagFilter? = null
        public var typeFilter: WorkflowTypeFilter? = null

        @PublishedApi
        internal constructor()

        // Seeds all five fields from x, so copy keeps every value that its block does not
        // reassign.
        @PublishedApi
        internal constructor(x: CountOpenWorkflowExecutionsRequest) : this() {
            this.domain = x.domain
            this.executionFilter = x.executionFilter
            this.startTimeFilter = x.startTimeFilter
            this.tagFilter = x.tagFilter
            this.typeFilter = x.typeFilter
        }

        @PublishedApi
        internal fun build(): CountOpenWorkflowExecutionsRequest = CountOpenWorkflowExecutionsRequest(this)

        // Each call builds a fresh filter and overwrites the field. Calling executionFilter twice
        // keeps only the result of the second block.
        public fun executionFilter(block: WorkflowExecutionFilter.Builder.() -> Unit) {
            this.executionFilter = WorkflowExecutionFilter.Builder().apply(block).build()
        }

        public fun startTimeFilter(block: ExecutionTimeFilter.Builder.() -> Unit) {
            this.startTimeFilter = ExecutionTimeFilter.Builder().apply(block).build()
        }

        public fun tagFilter(block: TagFilter.Builder.() -> Unit) {
            this.tagFilter = TagFilter.Builder().apply(block).build()
        }

        public fun typeFilter(block: WorkflowTypeFilter.Builder.() -> Unit) {
            this.typeFilter = WorkflowTypeFilter.Builder().apply(block).build()
        }

        // Leaves every field as it was set and returns this Builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
