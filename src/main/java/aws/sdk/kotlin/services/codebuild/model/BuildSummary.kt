package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains summary information about a build.
 *
 * @param arn
 * The Amazon Resource Name (ARN) of the build.
 *
 * @param buildStatus
 * The build status of the build.
 *
 * @param primaryArtifact
 * Contains information about the primary artifact for a build for a build project.
 *
 * @param requestedOn
 * The time the build was requested.
 *
 * @param secondaryArtifacts
 * Contains information about the secondary artifacts for a build for a build project.
 */
class BuildSummary private constructor(builder: Builder) {
    /**
     * Every field is nullable and nothing is checked when building, so an empty builder yields a
     * summary with all fields null.
     */
    val arn: kotlin.String? = builder.arn
    val buildStatus: aws.sdk.kotlin.services.codebuild.model.StatusType? = builder.buildStatus
    val primaryArtifact: aws.sdk.kotlin.services.codebuild.model.ResolvedArtifact? = builder.primaryArtifact
    val requestedOn: aws.smithy.kotlin.runtime.time.Instant? = builder.requestedOn
    val secondaryArtifacts: List<aws.sdk.kotlin.services.codebuild.model.ResolvedArtifact>? = builder.secondaryArtifacts

    override fun toString(): String = buildString {
        append("BuildSummary(")
        append("arn=$arn,")
        append("buildStatus=$buildStatus,")
        append("primaryArtifact=$primaryArtifact,")
        append("requestedOn=$requestedOn,")
        append("secondaryArtifacts=$secondaryArtifacts")
        append(")")
    }

    /**
     * Uses the same five fields as equals so equal summaries hash alike. Each null field adds 0
     * before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (buildStatus?.hashCode() ?: 0)
        result = 31 * result + (primaryArtifact?.hashCode() ?: 0)
        result = 31 * result + (requestedOn?.hashCode() ?: 0)
        result = 31 * result + (secondaryArtifacts?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another BuildSummary can be equal.
        if (other == null || this::class != other::class) return false

        other as BuildSummary

        if (arn != other.arn) return false
        if (buildStatus != other.buildStatus) return false
        if (primaryArtifact != other.primaryArtifact) return false
        if (requestedOn != other.requestedOn) return false
        if (secondaryArtifacts != other.secondaryArtifacts) return false

        return true
    }

    /**
     * Starts from this summary's values and lets the block override them. The secondaryArtifacts
     * list reference is shared with the original, not copied.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): BuildSummary = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var arn: kotlin.String? = null
        var buildStatus: aws.sdk.kotlin.services.codebuild.model.StatusType? = null
        var primaryArtifact: aws.sdk.kotlin.services.codebuild.model.ResolvedArtifact? = null
        var requestedOn: aws.smithy.kotlin.runtime.time.Instant? = null
        var secondaryArtifacts: List<aws.sdk.kotlin.services.codebuild.model.ResolvedArtifact>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BuildSummary) : this() {
            this.arn = x.arn
            this.buildStatus = x.buildStatus
            this.primaryArtifact = x.primaryArtifact
            this.requestedOn = x.requestedOn
            this.secondaryArtifacts = x.secondaryArtifacts
        }

        @PublishedApi
        internal fun build(): BuildSummary = BuildSummary(this)

        /**
         * Contains information about the primary artifact for a build for a build project.
         */
        fun primaryArtifact(block: ResolvedArtifact.Builder.() -> kotlin.Unit) {
            // Builds a new ResolvedArtifact from the block and replaces any artifact set earlier.
            this.primaryArtifact= aws.sdk.kotlin.services.codebuild.model.ResolvedArtifact.invoke(block)
        }

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }

    companion object {
        /**
         * Any field the block leaves unset stays null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): BuildSummary = Builder().apply(block).build()
    }
}
