/*
 * Holds one page of a topics detection job listing: a continuation token and the job properties
 * found, both nullable and fixed after construction. Values pass from a configuration block into
 * the nested Builder, and from its build into the private constructor. copy seeds the builder from
 * an existing instance first.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTopicsDetectionJobsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val topicsDetectionJobPropertiesList: List<TopicsDetectionJobProperties>? = builder.topicsDetectionJobPropertiesList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTopicsDetectionJobsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTopicsDetectionJobsResponse(")
        append("nextToken=$nextToken,")
        append("topicsDetectionJobPropertiesList=$topicsDetectionJobPropertiesList")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (topicsDetectionJobPropertiesList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type before the cast below, so the
        // cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as ListTopicsDetectionJobsResponse

        if (nextToken != other.nextToken) return false
        // List equality compares elements in order, so two responses with equal items in a
        // different order are not equal.
        if (topicsDetectionJobPropertiesList != other.topicsDetectionJobPropertiesList) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListTopicsDetectionJobsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var topicsDetectionJobPropertiesList: List<TopicsDetectionJobProperties>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTopicsDetectionJobsResponse) : this() {
            // The list is assigned by reference, not copied, so a copy shares it with the source.
            this.nextToken = x.nextToken
            this.topicsDetectionJobPropertiesList = x.topicsDetectionJobPropertiesList
        }

        @PublishedApi
        internal fun build(): ListTopicsDetectionJobsResponse = ListTopicsDetectionJobsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
