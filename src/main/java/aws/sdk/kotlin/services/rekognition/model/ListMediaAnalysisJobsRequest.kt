/*
 * Paging request with an optional maxResults and nextToken, built only through its Builder. Both
 * the companion invoke and copy apply a block to a Builder and then call build(). build() passes
 * the Builder to the private constructor, which reads the two fields once. Both fields feed
 * toString, equals and hashCode.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListMediaAnalysisJobsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListMediaAnalysisJobsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListMediaAnalysisJobsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults is used as its own hash: 20 with a null nextToken gives 31 * 20 + 0 = 620.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListMediaAnalysisJobsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Useful for moving to the next page: setting only nextToken in the block keeps maxResults.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListMediaAnalysisJobsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListMediaAnalysisJobsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListMediaAnalysisJobsRequest = ListMediaAnalysisJobsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
