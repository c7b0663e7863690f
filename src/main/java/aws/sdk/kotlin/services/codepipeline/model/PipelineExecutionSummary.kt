/*
 * Holds a read-only summary of one pipeline execution: ids, timings, status, source revisions, and
 * rollback and trigger details, all optional. Values are collected in the mutable Builder, either
 * directly or through the nested-block helpers. build then passes the Builder to the private
 * constructor, which copies each field into a val once. toString, hashCode and equals all cover
 * the same eleven fields in the same order, and copy seeds a Builder from this instance so a block
 * can change a few fields and keep the rest.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class PipelineExecutionSummary private constructor(builder: Builder) {
    public val executionMode: ExecutionMode? = builder.executionMode
    public val executionType: ExecutionType? = builder.executionType
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val pipelineExecutionId: String? = builder.pipelineExecutionId
    public val rollbackMetadata: PipelineRollbackMetadata? = builder.rollbackMetadata
    /**
     * The list reference is stored as given; neither the constructor nor the Builder copies it, so
     * later changes to a mutable list that was passed in also show through this property.
     */
    public val sourceRevisions: List<SourceRevision>? = builder.sourceRevisions
    public val startTime: Instant? = builder.startTime
    public val status: PipelineExecutionStatus? = builder.status
    public val statusSummary: String? = builder.statusSummary
    public val stopTrigger: StopExecutionTrigger? = builder.stopTrigger
    public val trigger: ExecutionTrigger? = builder.trigger

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PipelineExecutionSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PipelineExecutionSummary(")
        append("executionMode=$executionMode,")
        append("executionType=$executionType,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("pipelineExecutionId=$pipelineExecutionId,")
        append("rollbackMetadata=$rollbackMetadata,")
        append("sourceRevisions=$sourceRevisions,")
        append("startTime=$startTime,")
        append("status=$status,")
        append("statusSummary=$statusSummary,")
        append("stopTrigger=$stopTrigger,")
        append("trigger=$trigger")
        append(")")
    }

    /**
     * Folds the fields in declaration order with a factor of 31, counting null as 0. For example,
     * if only status is set and hashes to h, the fields before it leave result at 0, and the three
     * fields after it multiply it to h * 31 * 31 * 31.
     */
    override fun hashCode(): Int {
        var result = executionMode?.hashCode() ?: 0
        result = 31 * result + (executionType?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (pipelineExecutionId?.hashCode() ?: 0)
        result = 31 * result + (rollbackMetadata?.hashCode() ?: 0)
        result = 31 * result + (sourceRevisions?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusSummary?.hashCode() ?: 0)
        result = 31 * result + (stopTrigger?.hashCode() ?: 0)
        result = 31 * result + (trigger?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares each field with ==, so lists
        // compare by content and null equals only null.
        if (other == null || this::class != other::class) return false

        other as PipelineExecutionSummary

        if (executionMode != other.executionMode) return false
        if (executionType != other.executionType) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (pipelineExecutionId != other.pipelineExecutionId) return false
        if (rollbackMetadata != other.rollbackMetadata) return false
        if (sourceRevisions != other.sourceRevisions) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (statusSummary != other.statusSummary) return false
        if (stopTrigger != other.stopTrigger) return false
        if (trigger != other.trigger) return false

        return true
    }

    /**
     * The default empty block returns a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): PipelineExecutionSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionMode: ExecutionMode? = null
        public var executionType: ExecutionType? = null
        public var lastUpdateTime: Instant? = null
        public var pipelineExecutionId: String? = null
        public var rollbackMetadata: PipelineRollbackMetadata? = null
        public var sourceRevisions: List<SourceRevision>? = null
        public var startTime: Instant? = null
        public var status: PipelineExecutionStatus? = null
        public var statusSummary: String? = null
        public var stopTrigger: StopExecutionTrigger? = null
        public var trigger: ExecutionTrigger? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PipelineExecutionSummary) : this() {
            this.executionMode = x.executionMode
            this.executionType = x.executionType
            this.lastUpdateTime = x.lastUpdateTime
            this.pipelineExecutionId = x.pipelineExecutionId
            this.rollbackMetadata = x.rollbackMetadata
            this.sourceRevisions = x.sourceRevisions
            this.startTime = x.startTime
            this.status = x.status
            this.statusSummary = x.statusSummary
            this.stopTrigger = x.stopTrigger
            this.trigger = x.trigger
        }

        @PublishedApi
        internal fun build(): PipelineExecutionSummary = PipelineExecutionSummary(this)

        // Replaces any earlier rollbackMetadata with one built from the block; it does not merge
        // with the old value.
        public fun rollbackMetadata(block: PipelineRollbackMetadata.Builder.() -> Unit) {
            this.rollbackMetadata = PipelineRollbackMetadata.Builder().apply(block).build()
        }

        public fun stopTrigger(block: StopExecutionTrigger.Builder.() -> Unit) {
            this.stopTrigger = StopExecutionTrigger.Builder().apply(block).build()
        }

        // Follows the same pattern as the other block setters: each call starts from an empty
        // ExecutionTrigger.Builder.
        public fun trigger(block: ExecutionTrigger.Builder.() -> Unit) {
            this.trigger = ExecutionTrigger.Builder().apply(block).build()
        }

        // Nothing is filled in because no field of the summary is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
