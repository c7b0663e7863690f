package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Returns information about the details of an artifact.
 */
public class ActionTypeArtifactDetails private constructor(builder: Builder) {
    /**
     * The maximum number of artifacts allowed for the action type.
     */
    public val maximumCount: Int = builder.maximumCount

    /**
     * The minimum number of artifacts allowed for the action type.
     */
    public val minimumCount: Int = builder.minimumCount

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("ActionTypeArtifactDetails(")
        append("maximumCount=$maximumCount,")
        append("minimumCount=$minimumCount")
        append(")")
    }

    /**
     * Each Int hashes to its own value, so maximumCount=5 and minimumCount=1 give 31*5+1 = 156.
     */
    public override fun hashCode(): Int {
        var result = maximumCount.hashCode()
        result = 31 * result + (minimumCount.hashCode())
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionTypeArtifactDetails

        if (maximumCount != other.maximumCount) return false
        if (minimumCount != other.minimumCount) return false

        return true
    }

    /**
     * Starts from this instance's counts; the block overrides only what it sets, and this instance
     * stays unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of artifacts allowed for the action type.
         */
        public var maximumCount: Int = 0

        /**
         * The minimum number of artifacts allowed for the action type.
         */
        public var minimumCount: Int = 0

        // Published so the inline invoke and copy can reach this constructor from callers' code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails) : this() {
            this.maximumCount = x.maximumCount
            this.minimumCount = x.minimumCount
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.codepipeline.model.ActionTypeArtifactDetails = ActionTypeArtifactDetails(this)

        // No field is corrected; both counts already default to 0, so an untouched builder still
        // builds.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
