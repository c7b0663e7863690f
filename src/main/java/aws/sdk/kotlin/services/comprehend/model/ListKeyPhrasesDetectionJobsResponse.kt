/*
 * Holds the result of a key phrase detection job listing as an immutable value: a nullable list of
 * job property entries and a continuation token. It is made only through the nested Builder, by
 * the companion invoke or by copy, and both properties are set once from the builder. toString,
 * hashCode and equals all cover both fields, list first, token second.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListKeyPhrasesDetectionJobsResponse private constructor(builder: Builder) {
    public val keyPhrasesDetectionJobPropertiesList: List<KeyPhrasesDetectionJobProperties>? = builder.keyPhrasesDetectionJobPropertiesList
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListKeyPhrasesDetectionJobsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListKeyPhrasesDetectionJobsResponse(")
        append("keyPhrasesDetectionJobPropertiesList=$keyPhrasesDetectionJobPropertiesList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The list hash depends on each element's hash and position, so reordering entries changes
        // the result before the token is folded in as 31*result+tokenHash.
        var result = keyPhrasesDetectionJobPropertiesList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListKeyPhrasesDetectionJobsResponse

        // The list is compared by elements in order; the token is compared only when the lists
        // match.
        if (keyPhrasesDetectionJobPropertiesList != other.keyPhrasesDetectionJobPropertiesList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Returns a new response with block's changes laid over this one's values; this object stays
     * unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListKeyPhrasesDetectionJobsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyPhrasesDetectionJobPropertiesList: List<KeyPhrasesDetectionJobProperties>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Copies both current values into a fresh builder, so copy needs to set only what differs.
        @PublishedApi
        internal constructor(x: ListKeyPhrasesDetectionJobsResponse) : this() {
            this.keyPhrasesDetectionJobPropertiesList = x.keyPhrasesDetectionJobPropertiesList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListKeyPhrasesDetectionJobsResponse = ListKeyPhrasesDetectionJobsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
