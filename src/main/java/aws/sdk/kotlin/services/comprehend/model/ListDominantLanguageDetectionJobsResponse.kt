/*
 * Holds a nullable list of DominantLanguageDetectionJobProperties and a nullable nextToken string.
 * Both are set through the Builder, frozen by build, and carried into a new Builder by copy.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDominantLanguageDetectionJobsResponse private constructor(builder: Builder) {
    /**
     * The list is kept as the very reference given to the builder. A mutable list altered after
     * build is therefore visible through this property, even though the declared type is
     * read-only.
     */
    public val dominantLanguageDetectionJobPropertiesList: List<DominantLanguageDetectionJobProperties>? = builder.dominantLanguageDetectionJobPropertiesList
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDominantLanguageDetectionJobsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDominantLanguageDetectionJobsResponse(")
        append("dominantLanguageDetectionJobPropertiesList=$dominantLanguageDetectionJobPropertiesList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The list hash runs over its elements, so a null list gives 0 here while an empty list
        // gives 1.
        var result = dominantLanguageDetectionJobPropertiesList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDominantLanguageDetectionJobsResponse

        // List equality goes element by element in order, so the same jobs in a different order
        // make two responses unequal.
        if (dominantLanguageDetectionJobPropertiesList != other.dominantLanguageDetectionJobPropertiesList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListDominantLanguageDetectionJobsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dominantLanguageDetectionJobPropertiesList: List<DominantLanguageDetectionJobProperties>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDominantLanguageDetectionJobsResponse) : this() {
            this.dominantLanguageDetectionJobPropertiesList = x.dominantLanguageDetectionJobPropertiesList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDominantLanguageDetectionJobsResponse = ListDominantLanguageDetectionJobsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
