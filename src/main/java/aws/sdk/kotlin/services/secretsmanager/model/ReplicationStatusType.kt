/*
 * Describes one replica's state (region, kmsKeyId, status, statusMessage and lastAccessedDate) as
 * read-only nullable values taken from a builder. It is the element type of replicationStatus in
 * ReplicateSecretToRegionsResponse. Its equals and hashCode cover all five fields, so list
 * comparison there depends on every one of them.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ReplicationStatusType private constructor(builder: Builder) {
    public val kmsKeyId: String? = builder.kmsKeyId
    public val lastAccessedDate: Instant? = builder.lastAccessedDate
    public val region: String? = builder.region
    public val status: StatusType? = builder.status
    public val statusMessage: String? = builder.statusMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReplicationStatusType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReplicationStatusType(")
        append("kmsKeyId=$kmsKeyId,")
        // Fields print in declaration order, and an unset field shows as null, for example
        // status=null.
        append("lastAccessedDate=$lastAccessedDate,")
        append("region=$region,")
        append("status=$status,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    override fun hashCode(): Int {
        // The five fields fold as result = 31*result + hash, starting from kmsKeyId; if only
        // statusMessage is set to "a", every earlier step stays 0 and the result is 97.
        var result = kmsKeyId?.hashCode() ?: 0
        result = 31 * result + (lastAccessedDate?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReplicationStatusType

        if (kmsKeyId != other.kmsKeyId) return false
        // lastAccessedDate and status are compared with their own equals.
        if (lastAccessedDate != other.lastAccessedDate) return false
        if (region != other.region) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    /**
     * For example, entry.copy { statusMessage = null } keeps the other four fields and clears only
     * statusMessage.
     */
    public fun copy(block: Builder.() -> Unit = {}): ReplicationStatusType = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var kmsKeyId: String? = null
        public var lastAccessedDate: Instant? = null
        public var region: String? = null
        public var status: StatusType? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReplicationStatusType) : this() {
            this.kmsKeyId = x.kmsKeyId
            this.lastAccessedDate = x.lastAccessedDate
            this.region = x.region
            this.status = x.status
            this.statusMessage = x.statusMessage
        }

        @PublishedApi
        internal fun build(): ReplicationStatusType = ReplicationStatusType(this)

        // Returns the builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
