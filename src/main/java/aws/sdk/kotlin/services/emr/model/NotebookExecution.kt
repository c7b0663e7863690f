/*
 * Immutable record of a notebook execution with seventeen optional fields. They cover identifiers
 * and names, start and end times, environment variables, notebook locations, output settings,
 * status and tags. Instances are made only by passing a Builder to the private constructor, either
 * from the companion invoke or from copy, which first loads all seventeen fields from an existing
 * record. The Builder also offers nested lambdas for the engine config and both notebook
 * locations. equals, hashCode and toString each walk the fields in the same declaration order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class NotebookExecution private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val editorId: String? = builder.editorId
    public val endTime: Instant? = builder.endTime
    /**
     * Map equality ignores entry order, so two records with the same variables in any insertion
     * order are equal and hash alike.
     */
    public val environmentVariables: Map<String, String>? = builder.environmentVariables
    public val executionEngine: ExecutionEngineConfig? = builder.executionEngine
    public val lastStateChangeReason: String? = builder.lastStateChangeReason
    public val notebookExecutionId: String? = builder.notebookExecutionId
    public val notebookExecutionName: String? = builder.notebookExecutionName
    public val notebookInstanceSecurityGroupId: String? = builder.notebookInstanceSecurityGroupId
    public val notebookParams: String? = builder.notebookParams
    public val notebookS3Location: NotebookS3LocationForOutput? = builder.notebookS3Location
    public val outputNotebookFormat: OutputNotebookFormat? = builder.outputNotebookFormat
    public val outputNotebookS3Location: OutputNotebookS3LocationForOutput? = builder.outputNotebookS3Location
    public val outputNotebookUri: String? = builder.outputNotebookUri
    public val startTime: Instant? = builder.startTime
    public val status: NotebookExecutionStatus? = builder.status
    /**
     * tags is a List, so unlike environmentVariables its order affects equals and hashCode.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NotebookExecution = Builder().apply(block).build()
    }

    /**
     * Prints all seventeen fields in declaration order, including environmentVariables and
     * notebookParams in full. Null fields appear as null.
     */
    override fun toString(): String = buildString {
        append("NotebookExecution(")
        append("arn=$arn,")
        append("editorId=$editorId,")
        append("endTime=$endTime,")
        append("environmentVariables=$environmentVariables,")
        append("executionEngine=$executionEngine,")
        append("lastStateChangeReason=$lastStateChangeReason,")
        append("notebookExecutionId=$notebookExecutionId,")
        append("notebookExecutionName=$notebookExecutionName,")
        append("notebookInstanceSecurityGroupId=$notebookInstanceSecurityGroupId,")
        append("notebookParams=$notebookParams,")
        append("notebookS3Location=$notebookS3Location,")
        append("outputNotebookFormat=$outputNotebookFormat,")
        append("outputNotebookS3Location=$outputNotebookS3Location,")
        append("outputNotebookUri=$outputNotebookUri,")
        append("startTime=$startTime,")
        append("status=$status,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds the fields as result = 31 * result + hash, with null counted as 0. A record with only
     * arn set hashes to hash(arn) * 31^16, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (editorId?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (environmentVariables?.hashCode() ?: 0)
        result = 31 * result + (executionEngine?.hashCode() ?: 0)
        result = 31 * result + (lastStateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (notebookExecutionId?.hashCode() ?: 0)
        result = 31 * result + (notebookExecutionName?.hashCode() ?: 0)
        result = 31 * result + (notebookInstanceSecurityGroupId?.hashCode() ?: 0)
        result = 31 * result + (notebookParams?.hashCode() ?: 0)
        result = 31 * result + (notebookS3Location?.hashCode() ?: 0)
        result = 31 * result + (outputNotebookFormat?.hashCode() ?: 0)
        result = 31 * result + (outputNotebookS3Location?.hashCode() ?: 0)
        result = 31 * result + (outputNotebookUri?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the fields in the same order as hashCode and stops at the first mismatch, so equal
     * records always hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NotebookExecution

        if (arn != other.arn) return false
        if (editorId != other.editorId) return false
        if (endTime != other.endTime) return false
        if (environmentVariables != other.environmentVariables) return false
        if (executionEngine != other.executionEngine) return false
        if (lastStateChangeReason != other.lastStateChangeReason) return false
        if (notebookExecutionId != other.notebookExecutionId) return false
        if (notebookExecutionName != other.notebookExecutionName) return false
        if (notebookInstanceSecurityGroupId != other.notebookInstanceSecurityGroupId) return false
        if (notebookParams != other.notebookParams) return false
        if (notebookS3Location != other.notebookS3Location) return false
        if (outputNotebookFormat != other.outputNotebookFormat) return false
        if (outputNotebookS3Location != other.outputNotebookS3Location) return false
        if (outputNotebookUri != other.outputNotebookUri) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The block sees every field of this record already set, so leaving a field alone keeps its
     * value in the copy and assigning null clears it.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): NotebookExecution = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every Builder field starts null, so any field not set in the block is null in the built
        // record. build applies no required-field checks.
        public var arn: String? = null
        public var editorId: String? = null
        public var endTime: Instant? = null
        // The record stores the same Map object given here, without copying it.
        public var environmentVariables: Map<String, String>? = null
        public var executionEngine: ExecutionEngineConfig? = null
        public var lastStateChangeReason: String? = null
        public var notebookExecutionId: String? = null
        public var notebookExecutionName: String? = null
        public var notebookInstanceSecurityGroupId: String? = null
        public var notebookParams: String? = null
        public var notebookS3Location: NotebookS3LocationForOutput? = null
        public var outputNotebookFormat: OutputNotebookFormat? = null
        public var outputNotebookS3Location: OutputNotebookS3LocationForOutput? = null
        public var outputNotebookUri: String? = null
        public var startTime: Instant? = null
        public var status: NotebookExecutionStatus? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        // Copies references only, so nested objects, the map and the tag list are shared between
        // the source record and the builder.
        @PublishedApi
        internal constructor(x: NotebookExecution) : this() {
            this.arn = x.arn
            this.editorId = x.editorId
            this.endTime = x.endTime
            this.environmentVariables = x.environmentVariables
            this.executionEngine = x.executionEngine
            this.lastStateChangeReason = x.lastStateChangeReason
            this.notebookExecutionId = x.notebookExecutionId
            this.notebookExecutionName = x.notebookExecutionName
            this.notebookInstanceSecurityGroupId = x.notebookInstanceSecurityGroupId
            this.notebookParams = x.notebookParams
            this.notebookS3Location = x.notebookS3Location
            this.outputNotebookFormat = x.outputNotebookFormat
            this.outputNotebookS3Location = x.outputNotebookS3Location
            this.outputNotebookUri = x.outputNotebookUri
            this.startTime = x.startTime
            this.status = x.status
            this.tags = x.tags
        }

        // Each build call creates a separate record from the Builder's current fields. One Builder
        // can therefore produce several records, each taking the values set at that moment.
        @PublishedApi
        internal fun build(): NotebookExecution = NotebookExecution(this)

        // Builds a new ExecutionEngineConfig from an empty Builder on each call, replacing any
        // earlier engine rather than merging with it.
        public fun executionEngine(block: ExecutionEngineConfig.Builder.() -> kotlin.Unit) {
            this.executionEngine = ExecutionEngineConfig.Builder().apply(block).build()
        }

        // The same replace-not-merge rule applies to the input notebook location.
        public fun notebookS3Location(block: NotebookS3LocationForOutput.Builder.() -> kotlin.Unit) {
            this.notebookS3Location = NotebookS3LocationForOutput.Builder().apply(block).build()
        }

        // The same rule applies to the output notebook location: a value assigned directly to
        // outputNotebookS3Location before this call is discarded.
        public fun outputNotebookS3Location(block: OutputNotebookS3LocationForOutput.Builder.() -> kotlin.Unit) {
            this.outputNotebookS3Location = OutputNotebookS3LocationForOutput.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
