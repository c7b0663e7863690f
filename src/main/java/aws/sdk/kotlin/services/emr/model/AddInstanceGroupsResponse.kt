/*
 * Holds an optional cluster ARN, a list of instance group ids and a job flow id, all fixed once
 * built. Construction always goes through the nested Builder. invoke starts it fresh and copy
 * seeds it from an existing response; in both, the block is applied before build captures the
 * fields.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddInstanceGroupsResponse private constructor(builder: Builder) {
    public val clusterArn: String? = builder.clusterArn
    public val instanceGroupIds: List<String>? = builder.instanceGroupIds
    public val jobFlowId: String? = builder.jobFlowId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddInstanceGroupsResponse = Builder().apply(block).build()
    }

    /**
     * Prints the fields in declared order. Nulls show as null and the id list uses its own
     * toString, for example instanceGroupIds=[a, b].
     */
    override fun toString(): String = buildString {
        append("AddInstanceGroupsResponse(")
        append("clusterArn=$clusterArn,")
        append("instanceGroupIds=$instanceGroupIds,")
        append("jobFlowId=$jobFlowId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clusterArn?.hashCode() ?: 0
        // A null id list adds 0 while an empty list adds its List hash of 1, so the two hash
        // differently. With the other fields null, the results are 0 and 31.
        result = 31 * result + (instanceGroupIds?.hashCode() ?: 0)
        result = 31 * result + (jobFlowId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AddInstanceGroupsResponse

        if (clusterArn != other.clusterArn) return false
        if (instanceGroupIds != other.instanceGroupIds) return false
        if (jobFlowId != other.jobFlowId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AddInstanceGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterArn: String? = null
        public var instanceGroupIds: List<String>? = null
        public var jobFlowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AddInstanceGroupsResponse) : this() {
            this.clusterArn = x.clusterArn
            this.instanceGroupIds = x.instanceGroupIds
            this.jobFlowId = x.jobFlowId
        }

        @PublishedApi
        internal fun build(): AddInstanceGroupsResponse = AddInstanceGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
