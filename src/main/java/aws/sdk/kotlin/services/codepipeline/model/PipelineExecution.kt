package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 * Represents information about an execution of a pipeline.
 */
public class PipelineExecution private constructor(builder: Builder) {
    /**
     * A list of ArtifactRevision objects included in a pipeline execution.
     */
    public val artifactRevisions: List<ArtifactRevision>? = builder.artifactRevisions

    /**
     * The mode of the pipeline execution.
     */
    public val executionMode: ExecutionMode? = builder.executionMode

    /**
     * The type of the pipeline execution.
     */
    public val executionType: ExecutionType? = builder.executionType

    /**
     * The ID of the pipeline execution.
     */
    public val pipelineExecutionId: String? = builder.pipelineExecutionId

    /**
     * The name of the pipeline with the specified pipeline execution.
     */
    public val pipelineName: String? = builder.pipelineName

    /**
     * The version number of the pipeline with the specified pipeline execution.
     */
    public val pipelineVersion: Int? = builder.pipelineVersion

    /**
     * Rollback metadata of the pipeline execution.
     */
    public val rollbackMetadata: PipelineRollbackMetadata? = builder.rollbackMetadata

    /**
     * The status of the pipeline execution.
     */
    public val status: PipelineExecutionStatus? = builder.status

    /**
     * Status summary for the pipeline.
     */
    public val statusSummary: String? = builder.statusSummary

    /**
     * The interaction or event that started a pipeline execution.
     */
    public val trigger: ExecutionTrigger? = builder.trigger

    /**
     * A list of pipeline variables used for the pipeline execution.
     */
    public val variables: List<ResolvedPipelineVariable>? = builder.variables

    /**
     * Fields appear in declaration order; every one but the last ends with a comma.
     */
    override fun toString(): String = buildString {
        append("PipelineExecution(")
        append("artifactRevisions=$artifactRevisions,")
        append("executionMode=$executionMode,")
        append("executionType=$executionType,")
        append("pipelineExecutionId=$pipelineExecutionId,")
        append("pipelineName=$pipelineName,")
        append("pipelineVersion=$pipelineVersion,")
        append("rollbackMetadata=$rollbackMetadata,")
        append("status=$status,")
        append("statusSummary=$statusSummary,")
        append("trigger=$trigger,")
        append("variables=$variables")
        append(")")
    }

    /**
     * Folds the fields in the same order as equals, with multiplier 31; a null field adds 0 and
     * Int overflow wraps silently. Example: with only pipelineVersion = 2 set, the result is 2 *
     * 31^6 = 1775007362.
     */
    override fun hashCode(): Int {
        var result = artifactRevisions?.hashCode() ?: 0
        result = 31 * result + (executionMode?.hashCode() ?: 0)
        result = 31 * result + (executionType?.hashCode() ?: 0)
        result = 31 * result + (pipelineExecutionId?.hashCode() ?: 0)
        result = 31 * result + (pipelineName?.hashCode() ?: 0)
        // An Int's hash is its own value, so the version is added directly.
        result = 31 * result + (pipelineVersion ?: 0)
        result = 31 * result + (rollbackMetadata?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusSummary?.hashCode() ?: 0)
        result = 31 * result + (trigger?.hashCode() ?: 0)
        result = 31 * result + (variables?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, not just any PipelineExecution reference.
        if (other == null || this::class != other::class) return false

        other as PipelineExecution

        // Lists compare element by element, so instances whose lists hold equal contents are
        // equal. A field added here must also go into hashCode and toString.
        if (artifactRevisions != other.artifactRevisions) return false
        if (executionMode != other.executionMode) return false
        if (executionType != other.executionType) return false
        if (pipelineExecutionId != other.pipelineExecutionId) return false
        if (pipelineName != other.pipelineName) return false
        if (pipelineVersion != other.pipelineVersion) return false
        if (rollbackMetadata != other.rollbackMetadata) return false
        if (status != other.status) return false
        if (statusSummary != other.statusSummary) return false
        if (trigger != other.trigger) return false
        if (variables != other.variables) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so fields the block leaves alone carry over;
     * this instance itself is not changed.
     */
    public fun copy(block: Builder.() -> Unit = {}): PipelineExecution {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PipelineExecution = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A list of ArtifactRevision objects included in a pipeline execution.
         */
        public var artifactRevisions: List<ArtifactRevision>? = null

        /**
         * The mode of the pipeline execution.
         */
        public var executionMode: ExecutionMode? = null

        /**
         * The type of the pipeline execution.
         */
        public var executionType: ExecutionType? = null

        /**
         * The ID of the pipeline execution.
         */
        public var pipelineExecutionId: String? = null

        /**
         * The name of the pipeline with the specified pipeline execution.
         */
        public var pipelineName: String? = null

        /**
         * The version number of the pipeline with the specified pipeline execution.
         */
        public var pipelineVersion: Int? = null

        /**
         * Rollback metadata of the pipeline execution.
         */
        public var rollbackMetadata: PipelineRollbackMetadata? = null

        /**
         * The status of the pipeline execution.
         */
        public var status: PipelineExecutionStatus? = null

        /**
         * Status summary for the pipeline.
         */
        public var statusSummary: String? = null

        /**
         * The interaction or event that started a pipeline execution.
         */
        public var trigger: ExecutionTrigger? = null

        /**
         * A list of pipeline variables used for the pipeline execution.
         */
        public var variables: List<ResolvedPipelineVariable>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PipelineExecution) : this() {
            // References are assigned as they are, so the lists are shared with the source
            // instance rather than duplicated.
            this.artifactRevisions = x.artifactRevisions
            this.executionMode = x.executionMode
            this.executionType = x.executionType
            this.pipelineExecutionId = x.pipelineExecutionId
            this.pipelineName = x.pipelineName
            this.pipelineVersion = x.pipelineVersion
            this.rollbackMetadata = x.rollbackMetadata
            this.status = x.status
            this.statusSummary = x.statusSummary
            this.trigger = x.trigger
            this.variables = x.variables
        }

        @PublishedApi
        internal fun build(): PipelineExecution = PipelineExecution(this)

        /**
         * Builds from an empty builder and replaces any existing rollbackMetadata; earlier
         * settings are not merged in.
         */
        public fun rollbackMetadata(block: PipelineRollbackMetadata.Builder.() -> Unit) {
            this.rollbackMetadata = PipelineRollbackMetadata.Builder().apply(block).build()
        }

        /**
         * Same as rollbackMetadata: the old trigger is discarded, not updated.
         */
        public fun trigger(block: ExecutionTrigger.Builder.() -> Unit) {
            this.trigger = ExecutionTrigger.Builder().apply(block).build()
        }

        /**
         * Hook for correcting erroneous input; nothing needs correcting here.
         */
        internal fun correctErrors(): Builder {
            // Returns the same builder unchanged.
            return this
        }
    }
}
