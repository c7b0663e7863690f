/*
 * Describes one query by its creation time, ID and status, as an immutable value built through the
 * nested Builder. The companion invoke and copy each run a caller block on a builder and then call
 * build, which passes it to the private constructor. All three fields are nullable and none is
 * validated. Equality and hashing compare the Instant, the string and the status value in turn.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Query private constructor(builder: Builder) {
    public val creationTime: Instant? = builder.creationTime
    public val queryId: String? = builder.queryId
    public val queryStatus: QueryStatus? = builder.queryStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Query = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Query(")
        append("creationTime=$creationTime,")
        append("queryId=$queryId,")
        append("queryStatus=$queryStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0; for example, creationTime and queryId null with a status
        // present give 31 times 0 plus the status's hash, which is just the status's hash.
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (queryId?.hashCode() ?: 0)
        result = 31 * result + (queryStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Query

        if (creationTime != other.creationTime) return false
        if (queryId != other.queryId) return false
        // Status instances shown here are data classes, so two statuses wrapping the same string
        // count as equal.
        if (queryStatus != other.queryStatus) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Query = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null
        public var queryId: String? = null
        public var queryStatus: QueryStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Query) : this() {
            this.creationTime = x.creationTime
            this.queryId = x.queryId
            this.queryStatus = x.queryStatus
        }

        @PublishedApi
        internal fun build(): Query = Query(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
