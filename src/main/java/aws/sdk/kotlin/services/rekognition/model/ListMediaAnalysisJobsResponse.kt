/*
 * Response holding an optional list of MediaAnalysisJobDescription items and a nextToken, built
 * through a Builder. The list is stored by reference, and copy seeds its Builder with that same
 * reference, so a copy shares the list unless the block assigns a new one. Equality and hashing
 * combine both fields in declaration order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListMediaAnalysisJobsResponse private constructor(builder: Builder) {
    /**
     * Kept exactly as set on the Builder; a null list and an empty list are distinct values here.
     */
    public val mediaAnalysisJobs: List<MediaAnalysisJobDescription>? = builder.mediaAnalysisJobs
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListMediaAnalysisJobsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListMediaAnalysisJobsResponse(")
        append("mediaAnalysisJobs=$mediaAnalysisJobs,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = mediaAnalysisJobs?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListMediaAnalysisJobsResponse

        // Items are compared pairwise in order using MediaAnalysisJobDescription's equals.
        if (mediaAnalysisJobs != other.mediaAnalysisJobs) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Unset fields carry over, including the shared job list reference.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListMediaAnalysisJobsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var mediaAnalysisJobs: List<MediaAnalysisJobDescription>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListMediaAnalysisJobsResponse) : this() {
            this.mediaAnalysisJobs = x.mediaAnalysisJobs
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListMediaAnalysisJobsResponse = ListMediaAnalysisJobsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
