/*
 * Holds the reply to a workflow execution description as an immutable value assembled through a
 * mutable Builder. Callers fill a Builder inside a lambda passed to the companion invoke, and
 * build hands that Builder to the private constructor, which reads each of the five nullable
 * fields once. After that the response never changes. copy seeds a new Builder from an existing
 * response, lets the lambda override fields and builds a fresh instance, leaving the original
 * untouched. toString, hashCode and equals all read the same five fields in the same order, so
 * responses with equal fields are equal and hash alike.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * The constructor is private, so instances come only from Builder.build, reached through invoke or
 * copy. Any field the caller left unset stays null.
 */
public class DescribeWorkflowExecutionResponse private constructor(builder: Builder) {
    /**
     * The configuration settings for this workflow execution.
     */
    public val executionConfiguration: WorkflowExecutionConfiguration? = builder.executionConfiguration
    /**
     * Information about the workflow execution.
     */
    public val executionInfo: WorkflowExecutionInfo? = builder.executionInfo
    /**
     * The time of the latest activity task of this workflow execution.
     */
    public val latestActivityTaskTimestamp: Instant? = builder.latestActivityTaskTimestamp
    /**
     * The latest execution context of this workflow execution.
     */
    public val latestExecutionContext: String? = builder.latestExecutionContext
    /**
     * The number of tasks for this workflow execution.
     */
    public val openCounts: WorkflowExecutionOpenCounts? = builder.openCounts

    public companion object {
        /**
         * Starts from a Builder whose fields are all null, runs block on it, then builds. An empty
         * block yields a response with all five fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribeWorkflowExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeWorkflowExecutionResponse(")
        // Fields print in declaration order, separated by commas, with an unset field shown as
        // null. The last field has no trailing comma before the closing parenthesis.
        append("executionConfiguration=$executionConfiguration,")
        append("executionInfo=$executionInfo,")
        append("latestActivityTaskTimestamp=$latestActivityTaskTimestamp,")
        append("latestExecutionContext=$latestExecutionContext,")
        append("openCounts=$openCounts")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, and each step multiplies the running total by 31 before adding
        // the next field, so field order matters. If only executionConfiguration is set and hashes
        // to 1, the result is 31^4 = 923521.
        var result = executionConfiguration?.hashCode() ?: 0
        result = 31 * result + (executionInfo?.hashCode() ?: 0)
        result = 31 * result + (latestActivityTaskTimestamp?.hashCode() ?: 0)
        result = 31 * result + (latestExecutionContext?.hashCode() ?: 0)
        result = 31 * result + (openCounts?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class, rather than an is check, keeps equality
        // symmetric. Null or any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as DescribeWorkflowExecutionResponse

        if (executionConfiguration != other.executionConfiguration) return false
        if (executionInfo != other.executionInfo) return false
        if (latestActivityTaskTimestamp != other.latestActivityTaskTimestamp) return false
        if (latestExecutionContext != other.latestExecutionContext) return false
        if (openCounts != other.openCounts) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new response equal to this one. Its fields
     * refer to the same objects as this response's fields.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeWorkflowExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The configuration settings for this workflow execution.
         */
        public var executionConfiguration: WorkflowExecutionConfiguration? = null
        /**
         * Information about the workflow execution.
         */
        public var executionInfo: WorkflowExecutionInfo? = null
        /**
         * The time of the latest activity task of this workflow execution.
         */
        public var latestActivityTaskTimestamp: Instant? = null
        /**
         * The latest execution context of this workflow execution.
         */
        public var latestExecutionContext: String? = null
        /**
         * The number of tasks for this workflow execution.
         */
        public var openCounts: WorkflowExecutionOpenCounts? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeWorkflowExecutionResponse) : this() {
            // Seeds the Builder with every field of an existing response, so copy's block only has
            // to set what should differ.
            this.executionConfiguration = x.executionConfiguration
            this.executionInfo = x.executionInfo
            this.latestActivityTaskTimestamp = x.latestActivityTaskTimestamp
            this.latestExecutionContext = x.latestExecutionContext
            this.openCounts = x.openCounts
        }

        @PublishedApi
        internal fun build(): DescribeWorkflowExecutionResponse = DescribeWorkflowExecutionResponse(this)

        // Builds the nested configuration through its own companion invoke and assigns it whole.
        // This replaces any earlier value rather than merging with it, and the same holds for
        // executionInfo and openCounts below.
        public fun executionConfiguration(block: WorkflowExecutionConfiguration.Builder.() -> Unit) {
            this.executionConfiguration = WorkflowExecutionConfiguration.invoke(block)
        }

        public fun executionInfo(block: WorkflowExecutionInfo.Builder.() -> Unit) {
            this.executionInfo = WorkflowExecutionInfo.invoke(block)
        }

        public fun openCounts(block: WorkflowExecutionOpenCounts.Builder.() -> Unit) {
            this.openCounts = WorkflowExecutionOpenCounts.invoke(block)
        }

        // Nothing to correct: every member is optional.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
