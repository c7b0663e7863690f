/*
 * Reports the latest ingestion attempt and the latest success as an immutable value: an event id
 * and an Instant for each, plus an error code string. A lambda fills a Builder, and build() hands
 * it to the private constructor, which reads each field once. Nothing ties the attempt fields to
 * the success fields, so any mix of set and null values can be built. toString, hashCode and
 * equals cover the five fields in one fixed order.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class IngestionStatus private constructor(builder: Builder) {
    public val latestIngestionAttemptEventId: String? = builder.latestIngestionAttemptEventId
    public val latestIngestionAttemptTime: Instant? = builder.latestIngestionAttemptTime
    /**
     * Holds a raw error code string, which is not parsed or checked against any list.
     */
    public val latestIngestionErrorCode: String? = builder.latestIngestionErrorCode
    public val latestIngestionSuccessEventId: String? = builder.latestIngestionSuccessEventId
    public val latestIngestionSuccessTime: Instant? = builder.latestIngestionSuccessTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IngestionStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IngestionStatus(")
        append("latestIngestionAttemptEventId=$latestIngestionAttemptEventId,")
        append("latestIngestionAttemptTime=$latestIngestionAttemptTime,")
        append("latestIngestionErrorCode=$latestIngestionErrorCode,")
        append("latestIngestionSuccessEventId=$latestIngestionSuccessEventId,")
        append("latestIngestionSuccessTime=$latestIngestionSuccessTime")
        append(")")
    }

    /**
     * Folds each field with the factor 31 and counts a null as 0. An instance with every field
     * null therefore hashes to 0, and it equals any other all-null instance.
     */
    override fun hashCode(): Int {
        var result = latestIngestionAttemptEventId?.hashCode() ?: 0
        result = 31 * result + (latestIngestionAttemptTime?.hashCode() ?: 0)
        result = 31 * result + (latestIngestionErrorCode?.hashCode() ?: 0)
        result = 31 * result + (latestIngestionSuccessEventId?.hashCode() ?: 0)
        result = 31 * result + (latestIngestionSuccessTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks identity first, then class, then each field in turn, and returns false at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IngestionStatus

        if (latestIngestionAttemptEventId != other.latestIngestionAttemptEventId) return false
        if (latestIngestionAttemptTime != other.latestIngestionAttemptTime) return false
        if (latestIngestionErrorCode != other.latestIngestionErrorCode) return false
        if (latestIngestionSuccessEventId != other.latestIngestionSuccessEventId) return false
        if (latestIngestionSuccessTime != other.latestIngestionSuccessTime) return false

        return true
    }

    /**
     * Builds a new instance from this one's fields after the block runs, so setting a field to
     * null in the block clears it in the copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): IngestionStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var latestIngestionAttemptEventId: String? = null
        public var latestIngestionAttemptTime: Instant? = null
        public var latestIngestionErrorCode: String? = null
        public var latestIngestionSuccessEventId: String? = null
        public var latestIngestionSuccessTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IngestionStatus) : this() {
            this.latestIngestionAttemptEventId = x.latestIngestionAttemptEventId
            this.latestIngestionAttemptTime = x.latestIngestionAttemptTime
            this.latestIngestionErrorCode = x.latestIngestionErrorCode
            this.latestIngestionSuccessEventId = x.latestIngestionSuccessEventId
            this.latestIngestionSuccessTime = x.latestIngestionSuccessTime
        }

        @PublishedApi
        internal fun build(): IngestionStatus = IngestionStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
