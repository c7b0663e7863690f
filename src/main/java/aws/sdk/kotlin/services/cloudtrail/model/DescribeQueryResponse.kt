/*
 * Holds the result of describing a query: its id, text and prompt, its query and delivery
 * statuses, the delivery location, any error message, the owner account and nested statistics.
 * Values are set on a Builder, either directly or, for statistics, through a nested builder block,
 * and build takes a snapshot of them into an immutable instance. Equality and hashing walk the
 * nine fields in declaration order, relying on each field's own equals and hashCode, including
 * those of the nested statistics object.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeQueryResponse private constructor(builder: Builder) {
    public val deliveryS3Uri: String? = builder.deliveryS3Uri
    /**
     * Compared through DeliveryStatus equality, and because SdkUnknown is a data class, two of
     * them holding the same string are equal.
     */
    public val deliveryStatus: DeliveryStatus? = builder.deliveryStatus
    public val errorMessage: String? = builder.errorMessage
    public val eventDataStoreOwnerAccountId: String? = builder.eventDataStoreOwnerAccountId
    public val prompt: String? = builder.prompt
    public val queryId: String? = builder.queryId
    public val queryStatistics: QueryStatisticsForDescribeQuery? = builder.queryStatistics
    public val queryStatus: QueryStatus? = builder.queryStatus
    public val queryString: String? = builder.queryString

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeQueryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeQueryResponse(")
        append("deliveryS3Uri=$deliveryS3Uri,")
        append("deliveryStatus=$deliveryStatus,")
        append("errorMessage=$errorMessage,")
        append("eventDataStoreOwnerAccountId=$eventDataStoreOwnerAccountId,")
        append("prompt=$prompt,")
        append("queryId=$queryId,")
        append("queryStatistics=$queryStatistics,")
        append("queryStatus=$queryStatus,")
        append("queryString=$queryString")
        append(")")
    }

    override fun hashCode(): Int {
        // Runs nine steps of result = 31 * result + hash, using 0 for null. An instance with only
        // queryString set hashes to that string's hash, since queryString is folded in last.
        var result = deliveryS3Uri?.hashCode() ?: 0
        result = 31 * result + (deliveryStatus?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (eventDataStoreOwnerAccountId?.hashCode() ?: 0)
        result = 31 * result + (prompt?.hashCode() ?: 0)
        result = 31 * result + (queryId?.hashCode() ?: 0)
        result = 31 * result + (queryStatistics?.hashCode() ?: 0)
        result = 31 * result + (queryStatus?.hashCode() ?: 0)
        result = 31 * result + (queryString?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeQueryResponse

        if (deliveryS3Uri != other.deliveryS3Uri) return false
        if (deliveryStatus != other.deliveryStatus) return false
        if (errorMessage != other.errorMessage) return false
        if (eventDataStoreOwnerAccountId != other.eventDataStoreOwnerAccountId) return false
        if (prompt != other.prompt) return false
        if (queryId != other.queryId) return false
        if (queryStatistics != other.queryStatistics) return false
        if (queryStatus != other.queryStatus) return false
        if (queryString != other.queryString) return false

        return true
    }

    /**
     * Carries over all nine fields, including the same statistics object, unless the block
     * replaces them.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeQueryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deliveryS3Uri: String? = null
        public var deliveryStatus: DeliveryStatus? = null
        public var errorMessage: String? = null
        public var eventDataStoreOwnerAccountId: String? = null
        public var prompt: String? = null
        public var queryId: String? = null
        public var queryStatistics: QueryStatisticsForDescribeQuery? = null
        public var queryStatus: QueryStatus? = null
        public var queryString: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeQueryResponse) : this() {
            this.deliveryS3Uri = x.deliveryS3Uri
            this.deliveryStatus = x.deliveryStatus
            this.errorMessage = x.errorMessage
            this.eventDataStoreOwnerAccountId = x.eventDataStoreOwnerAccountId
            this.prompt = x.prompt
            this.queryId = x.queryId
            this.queryStatistics = x.queryStatistics
            this.queryStatus = x.queryStatus
            this.queryString = x.queryString
        }

        @PublishedApi
        internal fun build(): DescribeQueryResponse = DescribeQueryResponse(this)

        // Builds the statistics from a fresh Builder rather than from the current value, so
        // anything set by an earlier call or by copy is dropped, not merged.
        public fun queryStatistics(block: QueryStatisticsForDescribeQuery.Builder.() -> Unit) {
            this.queryStatistics = QueryStatisticsForDescribeQuery.Builder().apply(block).build()
        }

        // Returns the Builder unchanged, so none of the nine fields is checked or filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
