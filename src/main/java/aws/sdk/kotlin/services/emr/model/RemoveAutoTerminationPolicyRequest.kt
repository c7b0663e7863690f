/*
 * Carries one optional cluster id as the immutable input for removing an auto-termination policy.
 * It is built through invoke or copy via the nested Builder, and equality, hashing and printing
 * all use that id.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveAutoTerminationPolicyRequest private constructor(builder: Builder) {
    public val clusterId: String? = builder.clusterId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveAutoTerminationPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemoveAutoTerminationPolicyRequest(")
        append("clusterId=$clusterId")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is the cluster id's own hash, or 0 when the id is null.
        var result = clusterId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemoveAutoTerminationPolicyRequest

        if (clusterId != other.clusterId) return false

        return true
    }

    /**
     * Seeds a Builder with the current cluster id, so copy {} yields an equal request. The block
     * can reassign the id, including to null.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): RemoveAutoTerminationPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemoveAutoTerminationPolicyRequest) : this() {
            // Carries the single field across so that copy starts from the source's value.
            this.clusterId = x.clusterId
        }

        @PublishedApi
        internal fun build(): RemoveAutoTerminationPolicyRequest = RemoveAutoTerminationPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
