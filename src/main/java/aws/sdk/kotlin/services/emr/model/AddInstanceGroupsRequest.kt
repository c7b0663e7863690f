/*
 * Carries a list of instance group configs and a job flow id as one immutable object, assembled
 * with the nested Builder through the companion invoke or copy. Both entry points apply the
 * caller's block to a builder and then call build, which reads each builder field into a read-only
 * property.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddInstanceGroupsRequest private constructor(builder: Builder) {
    public val instanceGroups: List<InstanceGroupConfig>? = builder.instanceGroups
    public val jobFlowId: String? = builder.jobFlowId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddInstanceGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AddInstanceGroupsRequest(")
        append("instanceGroups=$instanceGroups,")
        append("jobFlowId=$jobFlowId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = instanceGroups?.hashCode() ?: 0
        result = 31 * result + (jobFlowId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AddInstanceGroupsRequest

        // Lists compare element by element, so two requests with equal groups in the same order
        // are equal. A null list never equals an empty one.
        if (instanceGroups != other.instanceGroups) return false
        if (jobFlowId != other.jobFlowId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AddInstanceGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instanceGroups: List<InstanceGroupConfig>? = null
        public var jobFlowId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AddInstanceGroupsRequest) : this() {
            // The list reference is shared, not duplicated, so the copy and the source hold the
            // same List object until the block assigns a new one.
            this.instanceGroups = x.instanceGroups
            this.jobFlowId = x.jobFlowId
        }

        @PublishedApi
        internal fun build(): AddInstanceGroupsRequest = AddInstanceGroupsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
