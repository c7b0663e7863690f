/*
 * Carries the optional query for listing topics detection jobs: a filter, a page size and a
 * continuation token. The nested Builder collects the values, and the companion invoke, copy and
 * build all end by passing it to the private constructor, so every instance is fixed after
 * creation.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTopicsDetectionJobsRequest private constructor(builder: Builder) {
    public val filter: TopicsDetectionJobFilter? = builder.filter
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTopicsDetectionJobsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTopicsDetectionJobsRequest(")
        append("filter=$filter,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filter?.hashCode() ?: 0
        // maxResults adds its own Int value. For example, filter null, maxResults 10 and nextToken
        // null give 0, then 31*0+10=10, then 31*10+0=310.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTopicsDetectionJobsRequest

        if (filter != other.filter) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListTopicsDetectionJobsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filter: TopicsDetectionJobFilter? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTopicsDetectionJobsRequest) : this() {
            this.filter = x.filter
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListTopicsDetectionJobsRequest = ListTopicsDetectionJobsRequest(this)

        // Builds a TopicsDetectionJobFilter from the block through that type's builder and
        // replaces any filter already set, so calling it twice keeps only the second.
        public fun filter(block: TopicsDetectionJobFilter.Builder.() -> Unit) {
            this.filter = TopicsDetectionJobFilter.Builder().apply(block).build()
        }

        // Returns the builder as it is; no field is given a default here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
