/*
 * Holds the inputs of a sentiment detection job listing as an immutable value: a nested job
 * filter, a result limit and a continuation token, all optional. Callers fill the nested Builder
 * through the companion invoke or copy, and build hands it to the private constructor, which fixes
 * each field. toString, hashCode and equals each read the three fields in declaration order, so
 * keeping these methods and the builder's copy constructor in step matters when a field changes.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSentimentDetectionJobsRequest private constructor(builder: Builder) {
    public val filter: SentimentDetectionJobFilter? = builder.filter
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListSentimentDetectionJobsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSentimentDetectionJobsRequest(")
        append("filter=$filter,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // With filter null, maxResults 3 and nextToken null the steps give 0, 3, then 31*3=93.
        var result = filter?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class before the cast, so a foreign object returns false instead
        // of throwing.
        if (other == null || this::class != other::class) return false

        other as ListSentimentDetectionJobsRequest

        if (filter != other.filter) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Produces a new request from this one's values as changed by block; with no block the copy
     * equals this request.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListSentimentDetectionJobsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filter: SentimentDetectionJobFilter? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSentimentDetectionJobsRequest) : this() {
            this.filter = x.filter
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListSentimentDetectionJobsRequest = ListSentimentDetectionJobsRequest(this)

        // Sets the filter to one newly built from block, replacing any earlier value.
        public fun filter(block: SentimentDetectionJobFilter.Builder.() -> Unit) {
            this.filter = SentimentDetectionJobFilter.Builder().apply(block).build()
        }

        // Makes no changes and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
