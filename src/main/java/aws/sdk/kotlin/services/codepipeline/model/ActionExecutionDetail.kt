/*
 * Detailed record of an action execution that ties it to its pipeline execution, pipeline version
 * and stage, with nested input and output objects plus start and update times. The Builder
 * collects the optional fields, and input(block) and output(block) build the nested objects from
 * their own builders. build hands the builder to the private constructor; invoke starts from an
 * empty builder and copy from an existing record. Equality and hashing cover all eleven fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ActionExecutionDetail private constructor(builder: Builder) {
    public val actionExecutionId: String? = builder.actionExecutionId
    public val actionName: String? = builder.actionName
    public val input: ActionExecutionInput? = builder.input
    public val lastUpdateTime: Instant? = builder.lastUpdateTime
    public val output: ActionExecutionOutput? = builder.output
    public val pipelineExecutionId: String? = builder.pipelineExecutionId
    /**
     * Nullable Int; hashCode folds in its raw value and counts null as 0.
     */
    public val pipelineVersion: Int? = builder.pipelineVersion
    public val stageName: String? = builder.stageName
    public val startTime: Instant? = builder.startTime
    public val status: ActionExecutionStatus? = builder.status
    public val updatedBy: String? = builder.updatedBy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActionExecutionDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionExecutionDetail(")
        append("actionExecutionId=$actionExecutionId,")
        append("actionName=$actionName,")
        append("input=$input,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("output=$output,")
        append("pipelineExecutionId=$pipelineExecutionId,")
        append("pipelineVersion=$pipelineVersion,")
        append("stageName=$stageName,")
        append("startTime=$startTime,")
        append("status=$status,")
        append("updatedBy=$updatedBy")
        append(")")
    }

    /**
     * Example: with only pipelineVersion = 3 set, the first six steps give 0, this step gives 31 *
     * 0 + 3 = 3, and the four null fields after it multiply by 31 each time: 3 * 31^4 = 2770563.
     */
    override fun hashCode(): Int {
        var result = actionExecutionId?.hashCode() ?: 0
        result = 31 * result + (actionName?.hashCode() ?: 0)
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (output?.hashCode() ?: 0)
        result = 31 * result + (pipelineExecutionId?.hashCode() ?: 0)
        result = 31 * result + (pipelineVersion ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (updatedBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionExecutionDetail

        // Nested input and output compare through their own equals, which check their fields, so
        // two details are equal only when the nested objects match field by field.
        if (actionExecutionId != other.actionExecutionId) return false
        if (actionName != other.actionName) return false
        if (input != other.input) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (output != other.output) return false
        if (pipelineExecutionId != other.pipelineExecutionId) return false
        if (pipelineVersion != other.pipelineVersion) return false
        if (stageName != other.stageName) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (updatedBy != other.updatedBy) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ActionExecutionDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionExecutionId: String? = null
        public var actionName: String? = null
        public var input: ActionExecutionInput? = null
        public var lastUpdateTime: Instant? = null
        public var output: ActionExecutionOutput? = null
        public var pipelineExecutionId: String? = null
        public var pipelineVersion: Int? = null
        public var stageName: String? = null
        public var startTime: Instant? = null
        public var status: ActionExecutionStatus? = null
        public var updatedBy: String? = null

        @PublishedApi
        internal constructor()

        // Takes the source's nested objects by reference, so copy keeps them unless input(block)
        // or output(block) replaces them.
        @PublishedApi
        internal constructor(x: ActionExecutionDetail) : this() {
            this.actionExecutionId = x.actionExecutionId
            this.actionName = x.actionName
            this.input = x.input
            this.lastUpdateTime = x.lastUpdateTime
            this.output = x.output
            this.pipelineExecutionId = x.pipelineExecutionId
            this.pipelineVersion = x.pipelineVersion
            this.stageName = x.stageName
            this.startTime = x.startTime
            this.status = x.status
            this.updatedBy = x.updatedBy
        }

        @PublishedApi
        internal fun build(): ActionExecutionDetail = ActionExecutionDetail(this)

        // Builds a complete ActionExecutionInput from a fresh builder and overwrites any earlier
        // input, so all of its fields must be set inside this one block.
        public fun input(block: ActionExecutionInput.Builder.() -> Unit) {
            this.input = ActionExecutionInput.Builder().apply(block).build()
        }

        // Same replace-not-merge rule as input(block), applied to the output object.
        public fun output(block: ActionExecutionOutput.Builder.() -> Unit) {
            this.output = ActionExecutionOutput.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
