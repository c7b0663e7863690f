/*
 * Holds the optional filters of a request that counts closed workflow executions, as an immutable
 * value. Instances come only from the nested Builder: the companion invoke and copy both apply a
 * DSL block to a Builder and then call build, which hands the builder to the private constructor.
 * The constructor reads each builder field once, so changing the builder afterwards never alters a
 * built request. equals, hashCode and toString all cover the same seven fields, so two requests
 * with equal filters compare and hash alike.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CountClosedWorkflowExecutionsRequest private constructor(builder: Builder) {
    public val closeStatusFilter: CloseStatusFilter? = builder.closeStatusFilter
    public val closeTimeFilter: ExecutionTimeFilter? = builder.closeTimeFilter
    public val domain: String? = builder.domain
    public val executionFilter: WorkflowExecutionFilter? = builder.executionFilter
    public val startTimeFilter: ExecutionTimeFilter? = builder.startTimeFilter
    public val tagFilter: TagFilter? = builder.tagFilter
    public val typeFilter: WorkflowTypeFilter? = builder.typeFilter

    public companion object {
        /**
         * Starts from an empty builder, so any filter the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CountClosedWorkflowExecutionsRequest = Builder().apply(block).build()
    }

    /**
     * Null filters print as the text null, and every field appears even when unset.
     */
    override fun toString(): kotlin.String = buildString {
        append("CountClosedWorkflowExecutionsRequest(")
        append("closeStatusFilter=$closeStatusFilter,")
        append("closeTimeFilter=$closeTimeFilter,")
        append("domain=$domain,")
        append("executionFilter=$executionFilter,")
        append("startTimeFilter=$startTimeFilter,")
        append("tagFilter=$tagFilter,")
        append("typeFilter=$typeFilter")
        append(")")
    }

    /**
     * A null field adds 0. For example, if only domain is set with hash h, the result is 923521 *
     * h (31 to the fourth power), wrapping on Int overflow; if every field is null, the result is
     * 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = closeStatusFilter?.hashCode() ?: 0
        result = 31 * result + (closeTimeFilter?.hashCode() ?: 0)
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (executionFilter?.hashCode() ?: 0)
        result = 31 * result + (startTimeFilter?.hashCode() ?: 0)
        result = 31 * result + (tagFilter?.hashCode() ?: 0)
        result = 31 * result + (typeFilter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other gives a null class here, so the comparison returns false.
        if (javaClass != other?.javaClass) return false

        other as CountClosedWorkflowExecutionsRequest

        if (closeStatusFilter != other.closeStatusFilter) return false
        if (closeTimeFilter != other.closeTimeFilter) return false
        if (domain != other.domain) return false
        if (executionFilter != other.executionFilter) return false
        if (startTimeFilter != other.startTimeFilter) return false
        if (tagFilter != other.tagFilter) return false
        if (typeFilter != other.typeFilter) return false

        return true
    }

    /**
     * The builder is seeded from this request, so fields the block leaves alone keep their current
     * values. The default empty block yields a new instance that is equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): CountClosedWorkflowExecutionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var closeStatusFilter: CloseStatusFilter? = null
        public var closeTimeFilter: ExecutionTimeFilter? = null
        public var domain: String? = null
        public var executionFilter: WorkflowExecutionFilter? = null
        public var startTimeFilter: ExecutionTimeFilter? = null
        public var tagFilter: TagFilter? = null
        public var typeFilter: WorkflowTypeFilter? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CountClosedWorkflowExecutionsRequest) : this() {
            this.closeStatusFilter = x.closeStatusFilter
            this.closeTimeFilter = x.closeTimeFilter
            this.domain = x.domain
            this.executionFilter = x.executionFilter
            this.startTimeFilter = x.startTimeFilter
            this.tagFilter = x.tagFilter
            this.typeFilter = x.typeFilter
        }

        @PublishedApi
        internal fun build(): CountClosedWorkflowExecutionsRequest = CountClosedWorkflowExecutionsRequest(this)

        // Each nested DSL setter builds a new filter from scratch and replaces the field. Calling
        // one twice keeps only the last result and never merges with an earlier value.
        public inline fun closeStatusFilter(block: CloseStatusFilter.Builder.() -> kotlin.Unit) {
            this.closeStatusFilter = CloseStatusFilter.Builder().apply(block).build()
        }

        public inline fun closeTimeFilter(block: ExecutionTimeFilter.Builder.() -> kotlin.Unit) {
            this.closeTimeFilter = ExecutionTimeFilter.Builder().apply(block).build()
        }

        public inline fun executionFilter(block: WorkflowExecutionFilter.Builder.() -> kotlin.Unit) {
            this.executionFilter = WorkflowExecutionFilter.Builder().apply(block).build()
        }

        public inline fun startTimeFilter(block: ExecutionTimeFilter.Builder.() -> kotlin.Unit) {
            this.startTimeFilter = ExecutionTimeFilter.Builder().apply(block).build()
        }

        public inline fun tagFilter(block: TagFilter.Builder.() -> kotlin.Unit) {
            this.tagFilter = TagFilter.Builder().apply(block).build()
        }

        public inline fun typeFilter(block: WorkflowTypeFilter.Builder.() -> kotlin.Unit) {
            this.typeFilter = WorkflowTypeFilter.Builder().apply(block).build()
        }

        // Returns the same builder and leaves every field as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
