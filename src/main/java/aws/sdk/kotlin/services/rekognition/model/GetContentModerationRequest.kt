/*
 * Describes a request for a content moderation job's results: job id, page size, continuation
 * token, and aggregation and sort choices typed as ContentModerationAggregateBy and
 * ContentModerationSortBy. It is immutable and can only be made through its Builder, via invoke or
 * copy. equals, hashCode and toString cover all five fields in declaration order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetContentModerationRequest private constructor(builder: Builder) {
    /**
     * aggregateBy and sortBy are compared and hashed through their own types' equals and hashCode.
     */
    public val aggregateBy: ContentModerationAggregateBy? = builder.aggregateBy
    public val jobId: String? = builder.jobId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val sortBy: ContentModerationSortBy? = builder.sortBy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetContentModerationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetContentModerationRequest(")
        append("aggregateBy=$aggregateBy,")
        append("jobId=$jobId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sortBy=$sortBy")
        append(")")
    }

    override fun hashCode(): Int {
        var result = aggregateBy?.hashCode() ?: 0
        result = 31 * result + (jobId?.hashCode() ?: 0)
        // maxResults goes in as its raw Int. With maxResults 25 and every other field null, the
        // hash is 31 * (31 * (31 * (31 * 0 + 0) + 25) + 0) + 0 = 24025.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetContentModerationRequest

        if (aggregateBy != other.aggregateBy) return false
        if (jobId != other.jobId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sortBy != other.sortBy) return false

        return true
    }

    /**
     * copy { nextToken = t } keeps the job id, the page size and both choices, and changes only
     * the token.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetContentModerationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregateBy: ContentModerationAggregateBy? = null
        public var jobId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var sortBy: ContentModerationSortBy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetContentModerationRequest) : this() {
            // Sets all five fields from the source so that nothing is lost before copy's block
            // runs.
            this.aggregateBy = x.aggregateBy
            this.jobId = x.jobId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sortBy = x.sortBy
        }

        @PublishedApi
        internal fun build(): GetContentModerationRequest = GetContentModerationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
