/*
 * Pairs a cluster id with an instance group id as the immutable input for removing an auto-scaling
 * policy. The nested Builder gathers both ids, and build passes it to the private constructor.
 * Equality, hashing and printing all use the two ids.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveAutoScalingPolicyRequest private constructor(builder: Builder) {
    public val clusterId: String? = builder.clusterId
    public val instanceGroupId: String? = builder.instanceGroupId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveAutoScalingPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemoveAutoScalingPolicyRequest(")
        append("clusterId=$clusterId,")
        append("instanceGroupId=$instanceGroupId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clusterId?.hashCode() ?: 0
        // The result is the cluster id hash times 31 plus the instance group id hash, with each
        // null counting as 0.
        result = 31 * result + (instanceGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact runtime class match is required before the cast below.
        if (other == null || this::class != other::class) return false

        other as RemoveAutoScalingPolicyRequest

        if (clusterId != other.clusterId) return false
        if (instanceGroupId != other.instanceGroupId) return false

        return true
    }

    /**
     * Seeds a Builder with both ids, runs the block, and builds a new request, leaving this
     * request unmodified.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): RemoveAutoScalingPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterId: String? = null
        public var instanceGroupId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemoveAutoScalingPolicyRequest) : this() {
            this.clusterId = x.clusterId
            this.instanceGroupId = x.instanceGroupId
        }

        @PublishedApi
        internal fun build(): RemoveAutoScalingPolicyRequest = RemoveAutoScalingPolicyRequest(this)

        // Returns the builder unchanged; no field is adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
