/*
 * Immutable input for starting a notebook execution: identifiers, a string-to-string environment
 * map, nested engine and S3 location values, an output format, a role and tags. Callers fill a
 * mutable Builder through invoke or copy, either assigning nested values directly or building them
 * in place with the Builder's block functions. build() then passes the Builder to the private
 * constructor. No field is checked or defaulted, so an unset field reaches the built request as
 * null. equals, hashCode and toString each cover all twelve fields in declaration order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartNotebookExecutionRequest private constructor(builder: Builder) {
    public val editorId: String? = builder.editorId
    /**
     * Map equality is by entries, so two requests with the same keys and values compare equal
     * whatever the map implementation or insertion order.
     */
    public val environmentVariables: Map<String, String>? = builder.environmentVariables
    public val executionEngine: ExecutionEngineConfig? = builder.executionEngine
    public val notebookExecutionName: String? = builder.notebookExecutionName
    public val notebookInstanceSecurityGroupId: String? = builder.notebookInstanceSecurityGroupId
    public val notebookParams: String? = builder.notebookParams
    public val notebookS3Location: NotebookS3LocationFromInput? = builder.notebookS3Location
    public val outputNotebookFormat: OutputNotebookFormat? = builder.outputNotebookFormat
    public val outputNotebookS3Location: OutputNotebookS3LocationFromInput? = builder.outputNotebookS3Location
    public val relativePath: String? = builder.relativePath
    public val serviceRole: String? = builder.serviceRole
    /**
     * List equality depends on order and uses each Tag's equals, so the same tags in another order
     * make two requests unequal.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartNotebookExecutionRequest = Builder().apply(block).build()
    }

    /**
     * Every field, including environmentVariables and notebookParams, is printed in full, so the
     * string shows whatever values were set.
     */
    override fun toString(): String = buildString {
        append("StartNotebookExecutionRequest(")
        append("editorId=$editorId,")
        append("environmentVariables=$environmentVariables,")
        append("executionEngine=$executionEngine,")
        append("notebookExecutionName=$notebookExecutionName,")
        append("notebookInstanceSecurityGroupId=$notebookInstanceSecurityGroupId,")
        append("notebookParams=$notebookParams,")
        append("notebookS3Location=$notebookS3Location,")
        append("outputNotebookFormat=$outputNotebookFormat,")
        append("outputNotebookS3Location=$outputNotebookS3Location,")
        append("relativePath=$relativePath,")
        append("serviceRole=$serviceRole,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null. With only
        // editorId set, the result is editorId's hash times 31 to the 11th power, wrapping on Int
        // overflow.
        var result = editorId?.hashCode() ?: 0
        result = 31 * result + (environmentVariables?.hashCode() ?: 0)
        result = 31 * result + (executionEngine?.hashCode() ?: 0)
        result = 31 * result + (notebookExecutionName?.hashCode() ?: 0)
        result = 31 * result + (notebookInstanceSecurityGroupId?.hashCode() ?: 0)
        result = 31 * result + (notebookParams?.hashCode() ?: 0)
        result = 31 * result + (notebookS3Location?.hashCode() ?: 0)
        result = 31 * result + (outputNotebookFormat?.hashCode() ?: 0)
        result = 31 * result + (outputNotebookS3Location?.hashCode() ?: 0)
        result = 31 * result + (relativePath?.hashCode() ?: 0)
        result = 31 * result + (serviceRole?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartNotebookExecutionRequest

        if (editorId != other.editorId) return false
        if (environmentVariables != other.environmentVariables) return false
        if (executionEngine != other.executionEngine) return false
        if (notebookExecutionName != other.notebookExecutionName) return false
        if (notebookInstanceSecurityGroupId != other.notebookInstanceSecurityGroupId) return false
        if (notebookParams != other.notebookParams) return false
        if (notebookS3Location != other.notebookS3Location) return false
        if (outputNotebookFormat != other.outputNotebookFormat) return false
        if (outputNotebookS3Location != other.outputNotebookS3Location) return false
        if (relativePath != other.relativePath) return false
        if (serviceRole != other.serviceRole) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): StartNotebookExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var editorId: String? = null
        public var environmentVariables: Map<String, String>? = null
        public var executionEngine: ExecutionEngineConfig? = null
        public var notebookExecutionName: String? = null
        public var notebookInstanceSecurityGroupId: String? = null
        public var notebookParams: String? = null
        public var notebookS3Location: NotebookS3LocationFromInput? = null
        public var outputNotebookFormat: OutputNotebookFormat? = null
        public var outputNotebookS3Location: OutputNotebookS3LocationFromInput? = null
        public var relativePath: String? = null
        public var serviceRole: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartNotebookExecutionRequest) : this() {
            this.editorId = x.editorId
            this.environmentVariables = x.environmentVariables
            this.executionEngine = x.executionEngine
            this.notebookExecutionName = x.notebookExecutionName
            this.notebookInstanceSecurityGroupId = x.notebookInstanceSecurityGroupId
            this.notebookParams = x.notebookParams
            this.notebookS3Location = x.notebookS3Location
            this.outputNotebookFormat = x.outputNotebookFormat
            this.outputNotebookS3Location = x.outputNotebookS3Location
            this.relativePath = x.relativePath
            this.serviceRole = x.serviceRole
            this.tags = x.tags
        }

        // Reads the Builder's current values once. Reassigning Builder properties afterward does
        // not change the built request, but the map and list objects remain the same references.
        @PublishedApi
        internal fun build(): StartNotebookExecutionRequest = StartNotebookExecutionRequest(this)

        // Replaces executionEngine with a new value built from the block; fields set on a previous
        // engine are not carried over.
        public fun executionEngine(block: ExecutionEngineConfig.Builder.() -> kotlin.Unit) {
            this.executionEngine = ExecutionEngineConfig.Builder().apply(block).build()
        }

        // The same replace-not-merge rule applies to the input notebook location.
        public fun notebookS3Location(block: NotebookS3LocationFromInput.Builder.() -> kotlin.Unit) {
            this.notebookS3Location = NotebookS3LocationFromInput.Builder().apply(block).build()
        }

        // The same rule applies to the output location. The last write wins, so this call
        // overrides an earlier direct assignment and is overridden by a later one.
        public fun outputNotebookS3Location(block: OutputNotebookS3LocationFromInput.Builder.() -> kotlin.Unit) {
            this.outputNotebookS3Location = OutputNotebookS3LocationFromInput.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
