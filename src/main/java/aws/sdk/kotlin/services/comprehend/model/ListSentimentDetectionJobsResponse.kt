/*
 * Holds the result of a sentiment detection job listing as an immutable value: a continuation
 * token and a nullable list of job property entries. It is built only through the nested Builder,
 * via invoke or copy, and both properties are fixed when build runs. The token-then-list order is
 * shared by toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSentimentDetectionJobsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val sentimentDetectionJobPropertiesList: List<SentimentDetectionJobProperties>? = builder.sentimentDetectionJobPropertiesList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListSentimentDetectionJobsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSentimentDetectionJobsResponse(")
        append("nextToken=$nextToken,")
        append("sentimentDetectionJobPropertiesList=$sentimentDetectionJobPropertiesList")
        append(")")
    }

    override fun hashCode(): Int {
        // The token hash, or 0 when absent, is multiplied by 31 before the list hash, or 0, is
        // added; a token with hash 2 and a null list give 62.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (sentimentDetectionJobPropertiesList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSentimentDetectionJobsResponse

        // The cheaper token check runs first; the list check compares elements in order.
        if (nextToken != other.nextToken) return false
        if (sentimentDetectionJobPropertiesList != other.sentimentDetectionJobPropertiesList) return false

        return true
    }

    /**
     * Yields a new response from this one's values with block's changes; the original is
     * untouched.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListSentimentDetectionJobsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var sentimentDetectionJobPropertiesList: List<SentimentDetectionJobProperties>? = null

        @PublishedApi
        internal constructor()

        // Seeds both builder fields from the given response so copy starts from its values.
        @PublishedApi
        internal constructor(x: ListSentimentDetectionJobsResponse) : this() {
            this.nextToken = x.nextToken
            this.sentimentDetectionJobPropertiesList = x.sentimentDetectionJobPropertiesList
        }

        @PublishedApi
        internal fun build(): ListSentimentDetectionJobsResponse = ListSentimentDetectionJobsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
