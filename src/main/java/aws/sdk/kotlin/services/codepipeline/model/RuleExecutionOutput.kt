/*
 * Wraps one optional rule execution result. Builder collects it, through invoke for a fresh object
 * or copy to start from an existing one. build passes the builder to the private constructor,
 * which fixes the value.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuleExecutionOutput private constructor(builder: Builder) {
    public val executionResult: RuleExecutionResult? = builder.executionResult

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RuleExecutionOutput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RuleExecutionOutput(")
        append("executionResult=$executionResult")
        append(")")
    }

    /**
     * With a single field, the hash is just that field's hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = executionResult?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuleExecutionOutput

        if (executionResult != other.executionResult) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RuleExecutionOutput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionResult: RuleExecutionResult? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder with the instance's result, so copy starts from the current value.
        @PublishedApi
        internal constructor(x: RuleExecutionOutput) : this() {
            this.executionResult = x.executionResult
        }

        @PublishedApi
        internal fun build(): RuleExecutionOutput = RuleExecutionOutput(this)

        // Builds a RuleExecutionResult from the block and replaces any earlier one instead of
        // merging into it.
        public fun executionResult(block: RuleExecutionResult.Builder.() -> Unit) {
            this.executionResult = RuleExecutionResult.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
