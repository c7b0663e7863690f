/*
 * Pairs a region with a kmsKeyId as an immutable value, built through a DSL builder and used as
 * the element type of the addReplicaRegions list in ReplicateSecretToRegionsRequest.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReplicaRegionType private constructor(builder: Builder) {
    public val kmsKeyId: String? = builder.kmsKeyId
    public val region: String? = builder.region

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReplicaRegionType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReplicaRegionType(")
        append("kmsKeyId=$kmsKeyId,")
        append("region=$region")
        append(")")
    }

    override fun hashCode(): Int {
        // With kmsKeyId null and region "a" the hash is 31*0 + 97 = 97; swap them and it becomes
        // 97*31 = 3007, so field order matters.
        var result = kmsKeyId?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReplicaRegionType

        if (kmsKeyId != other.kmsKeyId) return false
        // Both fields must match; list comparison in the request class calls this equals for each
        // element.
        if (region != other.region) return false

        return true
    }

    /**
     * Returns a new value and leaves this one unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): ReplicaRegionType = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Both fields start null, and build checks neither.
        public var kmsKeyId: String? = null
        public var region: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReplicaRegionType) : this() {
            this.kmsKeyId = x.kmsKeyId
            this.region = x.region
        }

        @PublishedApi
        internal fun build(): ReplicaRegionType = ReplicaRegionType(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
