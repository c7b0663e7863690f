package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 * Input for overriding a stage condition. Every field is nullable and unchecked here, so build()
 * never fails on a missing value.
 */
public class OverrideStageConditionRequest private constructor(builder: Builder) {
    /**
     * The type of condition to override for the stage.
     */
    public val conditionType: ConditionType? = builder.conditionType

    /**
     * The ID of the pipeline execution.
     */
    public val pipelineExecutionId: String? = builder.pipelineExecutionId

    /**
     * The name of the pipeline with the stage that will override the conditions.
     */
    public val pipelineName: String? = builder.pipelineName

    /**
     * The name of the stage for which you want to override conditions.
     */
    public val stageName: String? = builder.stageName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OverrideStageConditionRequest =
            Builder().apply(block).build()
    }

    /**
     * Starts from this request's four values, so only the fields the block assigns change.
     */
    public fun copy(block: Builder.() -> Unit = {}): OverrideStageConditionRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    override fun toString(): String = buildString {
        append("OverrideStageConditionRequest(")
        append("conditionType=$conditionType,")
        append("pipelineExecutionId=$pipelineExecutionId,")
        append("pipelineName=$pipelineName,")
        append("stageName=$stageName")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, each null counting as 0. For
     * example, all four null gives 0. This must cover the same fields as equals.
     */
    override fun hashCode(): Int {
        var result = conditionType?.hashCode() ?: 0
        result = 31 * result + (pipelineExecutionId?.hashCode() ?: 0)
        result = 31 * result + (pipelineName?.hashCode() ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly before the four fields are compared one by one.
        if (other == null || this::class != other::class) return false

        other as OverrideStageConditionRequest

        if (conditionType != other.conditionType) return false
        if (pipelineExecutionId != other.pipelineExecutionId) return false
        if (pipelineName != other.pipelineName) return false
        if (stageName != other.stageName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The type of condition to override for the stage.
         */
        public var conditionType: ConditionType? = null

        /**
         * The ID of the pipeline execution.
         */
        public var pipelineExecutionId: String? = null

        /**
         * The name of the pipeline with the stage that will override the conditions.
         */
        public var pipelineName: String? = null

        /**
         * The name of the stage for which you want to override conditions.
         */
        public var stageName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OverrideStageConditionRequest) : this() {
            this.conditionType = x.conditionType
            this.pipelineExecutionId = x.pipelineExecutionId
            this.pipelineName = x.pipelineName
            this.stageName = x.stageName
        }

        @PublishedApi
        internal fun build(): OverrideStageConditionRequest = OverrideStageConditionRequest(this)

        /**
         * No field is required, so there is nothing to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
