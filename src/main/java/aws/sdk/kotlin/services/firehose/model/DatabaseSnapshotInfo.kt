/*
 * Immutable record of six optional fields about a snapshot: id, table, status, who requested it,
 * when, and any failure description. Every field is optional, so build never throws and a partly
 * filled record is accepted. Instances come from a Builder through the companion invoke or copy.
 * equals, hashCode and toString each visit the six fields in one fixed order.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DatabaseSnapshotInfo private constructor(builder: Builder) {
    public val failureDescription: FailureDescription? = builder.failureDescription
    public val id: String? = builder.id
    /**
     * Stored as the runtime Instant type; equality and hashing defer to Instant's own
     * implementations.
     */
    public val requestTimestamp: Instant? = builder.requestTimestamp
    public val requestedBy: SnapshotRequestedBy? = builder.requestedBy
    public val status: SnapshotStatus? = builder.status
    public val table: String? = builder.table

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DatabaseSnapshotInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DatabaseSnapshotInfo(")
        append("failureDescription=$failureDescription,")
        append("id=$id,")
        append("requestTimestamp=$requestTimestamp,")
        append("requestedBy=$requestedBy,")
        append("status=$status,")
        append("table=$table")
        append(")")
    }

    /**
     * Folds the six hashes as result = 31 * result + h, with null as 0. If only table is set, with
     * hash t, the result is t, because table is added last. If only id is set, the result is
     * hash(id) multiplied by 31 four times.
     */
    override fun hashCode(): Int {
        var result = failureDescription?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (requestTimestamp?.hashCode() ?: 0)
        result = 31 * result + (requestedBy?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (table?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatabaseSnapshotInfo

        if (failureDescription != other.failureDescription) return false
        if (id != other.id) return false
        if (requestTimestamp != other.requestTimestamp) return false
        if (requestedBy != other.requestedBy) return false
        if (status != other.status) return false
        if (table != other.table) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DatabaseSnapshotInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failureDescription: FailureDescription? = null
        public var id: String? = null
        public var requestTimestamp: Instant? = null
        public var requestedBy: SnapshotRequestedBy? = null
        public var status: SnapshotStatus? = null
        public var table: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DatabaseSnapshotInfo) : this() {
            this.failureDescription = x.failureDescription
            this.id = x.id
            this.requestTimestamp = x.requestTimestamp
            this.requestedBy = x.requestedBy
            this.status = x.status
            this.table = x.table
        }

        @PublishedApi
        internal fun build(): DatabaseSnapshotInfo = DatabaseSnapshotInfo(this)

        // Builds a new FailureDescription from the block, replacing any existing one rather than
        // merging with it.
        public fun failureDescription(block: FailureDescription.Builder.() -> Unit) {
            this.failureDescription = FailureDescription.Builder().apply(block).build()
        }

        // Nothing to fill in, since no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
