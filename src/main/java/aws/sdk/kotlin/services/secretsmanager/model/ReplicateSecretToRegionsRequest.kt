/*
 * Holds the inputs for replicating a secret: a secretId, a forceOverwriteReplicaSecret flag and a
 * list of ReplicaRegionType entries. It is built from a builder. equals and hashCode use the
 * list's own equality and hash, so two requests match when their lists hold equal entries in the
 * same order.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReplicateSecretToRegionsRequest private constructor(builder: Builder) {
    /**
     * The list reference is taken from the builder as it is, not copied.
     */
    public val addReplicaRegions: List<ReplicaRegionType>? = builder.addReplicaRegions
    public val forceOverwriteReplicaSecret: Boolean? = builder.forceOverwriteReplicaSecret
    public val secretId: String? = builder.secretId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReplicateSecretToRegionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReplicateSecretToRegionsRequest(")
        // Prints the list through its own toString, so each entry appears as
        // ReplicaRegionType(kmsKeyId=...,region=...).
        append("addReplicaRegions=$addReplicaRegions,")
        append("forceOverwriteReplicaSecret=$forceOverwriteReplicaSecret,")
        append("secretId=$secretId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, while an empty list hashes to 1 by the List hash rule, so null
        // and empty lists give different request hashes.
        var result = addReplicaRegions?.hashCode() ?: 0
        result = 31 * result + (forceOverwriteReplicaSecret?.hashCode() ?: 0)
        result = 31 * result + (secretId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReplicateSecretToRegionsRequest

        // Element order counts: [a, b] and [b, a] are not equal even though they hold the same
        // entries, and a null list is not equal to an empty one.
        if (addReplicaRegions != other.addReplicaRegions) return false
        if (forceOverwriteReplicaSecret != other.forceOverwriteReplicaSecret) return false
        if (secretId != other.secretId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReplicateSecretToRegionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var addReplicaRegions: List<ReplicaRegionType>? = null
        public var forceOverwriteReplicaSecret: Boolean? = null
        public var secretId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReplicateSecretToRegionsRequest) : this() {
            this.addReplicaRegions = x.addReplicaRegions
            this.forceOverwriteReplicaSecret = x.forceOverwriteReplicaSecret
            this.secretId = x.secretId
        }

        @PublishedApi
        internal fun build(): ReplicateSecretToRegionsRequest = ReplicateSecretToRegionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
