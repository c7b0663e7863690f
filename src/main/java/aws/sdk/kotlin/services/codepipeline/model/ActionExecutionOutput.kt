/*
 * Result of an action execution: a nested execution result, output artifact details and a map of
 * output variables, all optional. The Builder gathers them, and executionResult(block) builds the
 * nested result from its own builder. build passes the builder to the private constructor; invoke
 * begins with an empty builder and copy with an existing output's values.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActionExecutionOutput private constructor(builder: Builder) {
    public val executionResult: ActionExecutionResult? = builder.executionResult
    public val outputArtifacts: List<ArtifactDetail>? = builder.outputArtifacts
    /**
     * Unlike ActionDeclaration's outputVariables, which is a list of names, this is a map, and
     * equality compares its entries.
     */
    public val outputVariables: Map<String, String>? = builder.outputVariables

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActionExecutionOutput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionExecutionOutput(")
        append("executionResult=$executionResult,")
        append("outputArtifacts=$outputArtifacts,")
        append("outputVariables=$outputVariables")
        append(")")
    }

    /**
     * Example: all three fields null give 0, and an empty outputVariables map alone also gives 0,
     * since an empty map hashes to 0; equals still tells null and empty apart.
     */
    override fun hashCode(): Int {
        var result = executionResult?.hashCode() ?: 0
        result = 31 * result + (outputArtifacts?.hashCode() ?: 0)
        result = 31 * result + (outputVariables?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionExecutionOutput

        if (executionResult != other.executionResult) return false
        if (outputArtifacts != other.outputArtifacts) return false
        if (outputVariables != other.outputVariables) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ActionExecutionOutput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionResult: ActionExecutionResult? = null
        public var outputArtifacts: List<ArtifactDetail>? = null
        public var outputVariables: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActionExecutionOutput) : this() {
            this.executionResult = x.executionResult
            this.outputArtifacts = x.outputArtifacts
            this.outputVariables = x.outputVariables
        }

        @PublishedApi
        internal fun build(): ActionExecutionOutput = ActionExecutionOutput(this)

        // Overwrites executionResult with a freshly built one; fields set on an earlier result are
        // dropped.
        public fun executionResult(block: ActionExecutionResult.Builder.() -> Unit) {
            this.executionResult = ActionExecutionResult.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
