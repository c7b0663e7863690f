/*
 * Bundles a cluster id with an auto-termination policy as the immutable input for putting that
 * policy. A Builder collects the fields, either by assignment or through the nested policy block,
 * and build hands the builder to the private constructor. copy reseeds a Builder from an existing
 * request before applying changes.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutAutoTerminationPolicyRequest private constructor(builder: Builder) {
    public val autoTerminationPolicy: AutoTerminationPolicy? = builder.autoTerminationPolicy
    public val clusterId: String? = builder.clusterId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutAutoTerminationPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutAutoTerminationPolicyRequest(")
        append("autoTerminationPolicy=$autoTerminationPolicy,")
        append("clusterId=$clusterId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = autoTerminationPolicy?.hashCode() ?: 0
        // The result is the policy hash times 31 plus the cluster id hash, with each null counting
        // as 0. A request with both fields null therefore hashes to 0.
        result = 31 * result + (clusterId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutAutoTerminationPolicyRequest

        if (autoTerminationPolicy != other.autoTerminationPolicy) return false
        if (clusterId != other.clusterId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): PutAutoTerminationPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoTerminationPolicy: AutoTerminationPolicy? = null
        public var clusterId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutAutoTerminationPolicyRequest) : this() {
            // Assigns references rather than duplicating them, so a copied request shares the same
            // AutoTerminationPolicy object as its source.
            this.autoTerminationPolicy = x.autoTerminationPolicy
            this.clusterId = x.clusterId
        }

        @PublishedApi
        internal fun build(): PutAutoTerminationPolicyRequest = PutAutoTerminationPolicyRequest(this)

        // Builds a fresh AutoTerminationPolicy from the block and replaces any policy set earlier,
        // rather than merging into it.
        public fun autoTerminationPolicy(block: AutoTerminationPolicy.Builder.() -> kotlin.Unit) {
            this.autoTerminationPolicy = AutoTerminationPolicy.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
