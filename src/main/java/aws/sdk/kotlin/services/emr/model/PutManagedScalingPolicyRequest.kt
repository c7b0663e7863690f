/*
 * Pairs a cluster id with a managed scaling policy as the immutable input for putting that policy.
 * Callers fill a Builder, either by assignment or through the nested policy block, and build
 * passes it to the private constructor. copy first seeds a Builder from an existing request.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutManagedScalingPolicyRequest private constructor(builder: Builder) {
    public val clusterId: String? = builder.clusterId
    public val managedScalingPolicy: ManagedScalingPolicy? = builder.managedScalingPolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutManagedScalingPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutManagedScalingPolicyRequest(")
        append("clusterId=$clusterId,")
        append("managedScalingPolicy=$managedScalingPolicy")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clusterId?.hashCode() ?: 0
        // The result is the cluster id hash times 31 plus the policy hash, with nulls as 0. A
        // request with neither field set hashes to 0.
        result = 31 * result + (managedScalingPolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutManagedScalingPolicyRequest

        if (clusterId != other.clusterId) return false
        if (managedScalingPolicy != other.managedScalingPolicy) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): PutManagedScalingPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterId: String? = null
        public var managedScalingPolicy: ManagedScalingPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutManagedScalingPolicyRequest) : this() {
            this.clusterId = x.clusterId
            // Copies the policy reference, so the source and the copy share one
            // ManagedScalingPolicy object.
            this.managedScalingPolicy = x.managedScalingPolicy
        }

        @PublishedApi
        internal fun build(): PutManagedScalingPolicyRequest = PutManagedScalingPolicyRequest(this)

        // Each call builds a brand-new ManagedScalingPolicy from the block. It overwrites any
        // policy set before instead of editing it.
        public fun managedScalingPolicy(block: ManagedScalingPolicy.Builder.() -> kotlin.Unit) {
            this.managedScalingPolicy = ManagedScalingPolicy.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
