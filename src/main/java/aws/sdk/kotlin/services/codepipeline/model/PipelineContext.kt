/*
 * Immutable value grouping pipeline name, ARN and execution id strings with optional ActionContext
 * and StageContext values. Its Builder offers action and stage blocks that build those nested
 * values with their own builders, so a caller can describe the whole value in one nested DSL
 * expression. build passes the builder to the private constructor, which reads each of the five
 * fields once. Nothing is required, so any field may stay null.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PipelineContext private constructor(builder: Builder) {
    public val action: ActionContext? = builder.action
    public val pipelineArn: String? = builder.pipelineArn
    public val pipelineExecutionId: String? = builder.pipelineExecutionId
    public val pipelineName: String? = builder.pipelineName
    public val stage: StageContext? = builder.stage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PipelineContext = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PipelineContext(")
        append("action=$action,")
        append("pipelineArn=$pipelineArn,")
        append("pipelineExecutionId=$pipelineExecutionId,")
        append("pipelineName=$pipelineName,")
        append("stage=$stage")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds five fields in declaration order. With only stage set, the hash equals
        // stage.hashCode(), since every earlier term is 0.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (pipelineArn?.hashCode() ?: 0)
        result = 31 * result + (pipelineExecutionId?.hashCode() ?: 0)
        result = 31 * result + (pipelineName?.hashCode() ?: 0)
        result = 31 * result + (stage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PipelineContext

        // Nested ActionContext and StageContext values are compared with their own equals.
        if (action != other.action) return false
        if (pipelineArn != other.pipelineArn) return false
        if (pipelineExecutionId != other.pipelineExecutionId) return false
        if (pipelineName != other.pipelineName) return false
        if (stage != other.stage) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PipelineContext = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: ActionContext? = null
        public var pipelineArn: String? = null
        public var pipelineExecutionId: String? = null
        public var pipelineName: String? = null
        public var stage: StageContext? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PipelineContext) : this() {
            this.action = x.action
            this.pipelineArn = x.pipelineArn
            this.pipelineExecutionId = x.pipelineExecutionId
            this.pipelineName = x.pipelineName
            this.stage = x.stage
        }

        @PublishedApi
        internal fun build(): PipelineContext = PipelineContext(this)

        // Replaces any earlier action with a newly built one. Fields set in a previous action
        // block are not kept.
        public fun action(block: ActionContext.Builder.() -> Unit) {
            this.action = ActionContext.Builder().apply(block).build()
        }

        // Works like action: each call builds a fresh StageContext and overwrites the stored one.
        public fun stage(block: StageContext.Builder.() -> Unit) {
            this.stage = StageContext.Builder().apply(block).build()
        }

        // Returns the builder unchanged, since the constructor checks no field here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
