/*
 * Holds one page of a targeted sentiment job listing: an optional continuation token and an
 * optional list of job properties, both read-only once built. Instances come only from the nested
 * Builder, through the companion invoke, copy or build. Each of these runs a configuration block
 * on a builder, then freezes its values in the private constructor.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTargetedSentimentDetectionJobsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val targetedSentimentDetectionJobPropertiesList: List<TargetedSentimentDetectionJobProperties>? = builder.targetedSentimentDetectionJobPropertiesList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTargetedSentimentDetectionJobsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTargetedSentimentDetectionJobsResponse(")
        append("nextToken=$nextToken,")
        append("targetedSentimentDetectionJobPropertiesList=$targetedSentimentDetectionJobPropertiesList")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the field hashes as 31 times the running result plus the next hash, with null
        // counting as 0. It covers the same two fields that equals compares.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (targetedSentimentDetectionJobPropertiesList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTargetedSentimentDetectionJobsResponse

        if (nextToken != other.nextToken) return false
        if (targetedSentimentDetectionJobPropertiesList != other.targetedSentimentDetectionJobPropertiesList) return false

        return true
    }

    /**
     * Starts from a builder preloaded with this instance's values, so the block only needs to set
     * the fields that change; the list reference is passed along unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListTargetedSentimentDetectionJobsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var targetedSentimentDetectionJobPropertiesList: List<TargetedSentimentDetectionJobProperties>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTargetedSentimentDetectionJobsResponse) : this() {
            this.nextToken = x.nextToken
            this.targetedSentimentDetectionJobPropertiesList = x.targetedSentimentDetectionJobPropertiesList
        }

        @PublishedApi
        internal fun build(): ListTargetedSentimentDetectionJobsResponse = ListTargetedSentimentDetectionJobsResponse(this)

        // Returns the builder as it is; no field gets a fallback value here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
