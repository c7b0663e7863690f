/*
 * Carries the two optional inputs of a task-execution update, an Options value and the execution
 * ARN string, as an immutable object built from a mutable Builder. Callers use the companion
 * invoke or copy, which run a block on a Builder and then build. copy seeds that Builder from the
 * existing instance, so properties the block leaves alone keep their old values.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTaskExecutionRequest private constructor(builder: Builder) {
    public val options: Options? = builder.options
    public val taskExecutionArn: String? = builder.taskExecutionArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateTaskExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateTaskExecutionRequest(")
        append("options=$options,")
        append("taskExecutionArn=$taskExecutionArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Nulls hash as 0. With both fields null the result is 0, and with only the ARN set it is
        // just the ARN's hash, since 31 * 0 adds nothing.
        var result = options?.hashCode() ?: 0
        result = 31 * result + (taskExecutionArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTaskExecutionRequest

        if (options != other.options) return false
        if (taskExecutionArn != other.taskExecutionArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateTaskExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var options: Options? = null
        public var taskExecutionArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateTaskExecutionRequest) : this() {
            this.options = x.options
            this.taskExecutionArn = x.taskExecutionArn
        }

        @PublishedApi
        internal fun build(): UpdateTaskExecutionRequest = UpdateTaskExecutionRequest(this)

        // Builds a fresh Options from an empty builder, so it replaces any earlier options rather
        // than editing them.
        public fun options(block: Options.Builder.() -> Unit) {
            this.options = Options.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
