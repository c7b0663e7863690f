/*
 * Immutable request value holding job flow IDs and a nullable flag, filled from a nested mutable
 * Builder. The companion invoke runs the caller's block on a fresh Builder, and copy seeds a
 * Builder from this instance before running the block. Both end in build(), whose private
 * constructor reads each builder field once. equals, hashCode and toString cover the same two
 * properties.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SetUnhealthyNodeReplacementRequest private constructor(builder: Builder) {
    public val jobFlowIds: List<String>? = builder.jobFlowIds
    public val unhealthyNodeReplacement: Boolean? = builder.unhealthyNodeReplacement

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SetUnhealthyNodeReplacementRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SetUnhealthyNodeReplacementRequest(")
        append("jobFlowIds=$jobFlowIds,")
        append("unhealthyNodeReplacement=$unhealthyNodeReplacement")
        append(")")
    }

    override fun hashCode(): Int {
        // Unset fields count as 0. With jobFlowIds null the result is just the flag's hash, and
        // with both null it is 0.
        var result = jobFlowIds?.hashCode() ?: 0
        result = 31 * result + (unhealthyNodeReplacement?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SetUnhealthyNodeReplacementRequest

        if (jobFlowIds != other.jobFlowIds) return false
        if (unhealthyNodeReplacement != other.unhealthyNodeReplacement) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SetUnhealthyNodeReplacementRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobFlowIds: List<String>? = null
        public var unhealthyNodeReplacement: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SetUnhealthyNodeReplacementRequest) : this() {
            this.jobFlowIds = x.jobFlowIds
            this.unhealthyNodeReplacement = x.unhealthyNodeReplacement
        }

        @PublishedApi
        internal fun build(): SetUnhealthyNodeReplacementRequest = SetUnhealthyNodeReplacementRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
