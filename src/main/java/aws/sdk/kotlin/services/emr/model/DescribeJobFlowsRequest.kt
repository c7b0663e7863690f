/*
 * Holds optional filters: two time bounds, a list of job flow ids and a list of states. They are
 * set through a Builder lambda and fixed at build time. equals and hashCode compare all four in
 * declaration order, and copy goes back through a Builder prefilled from an existing request.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeJobFlowsRequest private constructor(builder: Builder) {
    /**
     * Each property reads the builder once during construction, so later changes to that builder
     * do not reach this object.
     */
    public val createdAfter: Instant? = builder.createdAfter
    public val createdBefore: Instant? = builder.createdBefore
    public val jobFlowIds: List<String>? = builder.jobFlowIds
    public val jobFlowStates: List<JobFlowExecutionState>? = builder.jobFlowStates

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeJobFlowsRequest = Builder().apply(block).build()
    }

    /**
     * With nothing set, this prints
     * "DescribeJobFlowsRequest(createdAfter=null,createdBefore=null,jobFlowIds=null,jobFlowStates=null)".
     */
    override fun toString(): String = buildString {
        append("DescribeJobFlowsRequest(")
        append("createdAfter=$createdAfter,")
        append("createdBefore=$createdBefore,")
        append("jobFlowIds=$jobFlowIds,")
        append("jobFlowStates=$jobFlowStates")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0 and each step multiplies by 31, so field order matters; with
        // every field null the result is 0.
        var result = createdAfter?.hashCode() ?: 0
        result = 31 * result + (createdBefore?.hashCode() ?: 0)
        result = 31 * result + (jobFlowIds?.hashCode() ?: 0)
        result = 31 * result + (jobFlowStates?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeJobFlowsRequest

        if (createdAfter != other.createdAfter) return false
        if (createdBefore != other.createdBefore) return false
        // Lists are equal only element by element in order, so ["a","b"] and ["b","a"] differ, and
        // a null list differs from an empty one.
        if (jobFlowIds != other.jobFlowIds) return false
        if (jobFlowStates != other.jobFlowStates) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeJobFlowsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAfter: Instant? = null
        public var createdBefore: Instant? = null
        public var jobFlowIds: List<String>? = null
        public var jobFlowStates: List<JobFlowExecutionState>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeJobFlowsRequest) : this() {
            this.createdAfter = x.createdAfter
            this.createdBefore = x.createdBefore
            // Assigns the same list objects to the builder rather than duplicating them.
            this.jobFlowIds = x.jobFlowIds
            this.jobFlowStates = x.jobFlowStates
        }

        @PublishedApi
        internal fun build(): DescribeJobFlowsRequest = DescribeJobFlowsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
