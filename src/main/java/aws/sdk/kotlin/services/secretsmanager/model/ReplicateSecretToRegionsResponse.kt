/*
 * Holds the result of a replication call: the secret's arn and a list of ReplicationStatusType
 * entries. Values come from a builder and are read-only afterwards. equals and hashCode compare
 * the list by its own element-wise rules.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReplicateSecretToRegionsResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * The list is stored exactly as the builder hands it over, so the response and the builder
     * share it.
     */
    public val replicationStatus: List<ReplicationStatusType>? = builder.replicationStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReplicateSecretToRegionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReplicateSecretToRegionsResponse(")
        append("arn=$arn,")
        append("replicationStatus=$replicationStatus")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        // An empty list adds 1 and a null list adds 0, so with arn null the two cases hash to 1
        // and 0.
        result = 31 * result + (replicationStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReplicateSecretToRegionsResponse

        if (arn != other.arn) return false
        // Lists compare entry by entry in order, using ReplicationStatusType.equals for each
        // entry.
        if (replicationStatus != other.replicationStatus) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReplicateSecretToRegionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var replicationStatus: List<ReplicationStatusType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReplicateSecretToRegionsResponse) : this() {
            this.arn = x.arn
            // copy keeps the same list object unless the block assigns a new one.
            this.replicationStatus = x.replicationStatus
        }

        @PublishedApi
        internal fun build(): ReplicateSecretToRegionsResponse = ReplicateSecretToRegionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
