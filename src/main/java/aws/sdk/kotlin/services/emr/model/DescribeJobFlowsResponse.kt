/*
 * Wraps an optional list of job flow details. It is created through a Builder lambda, and equals,
 * hashCode and toString all delegate to that list.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeJobFlowsResponse private constructor(builder: Builder) {
    public val jobFlows: List<JobFlowDetail>? = builder.jobFlows

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeJobFlowsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeJobFlowsResponse(")
        append("jobFlows=$jobFlows")
        append(")")
    }

    override fun hashCode(): Int {
        // Null hashes to 0; otherwise the list's own element-based hash is used.
        var result = jobFlows?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeJobFlowsResponse

        // Two responses are equal only when both lists hold equal details in the same order, or
        // when both are null.
        if (jobFlows != other.jobFlows) return false

        return true
    }

    /**
     * Any field the block leaves alone carries over from this response.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeJobFlowsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobFlows: List<JobFlowDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeJobFlowsResponse) : this() {
            // Keeps the same list reference, so a copy shares the list with its source.
            this.jobFlows = x.jobFlows
        }

        @PublishedApi
        internal fun build(): DescribeJobFlowsResponse = DescribeJobFlowsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
