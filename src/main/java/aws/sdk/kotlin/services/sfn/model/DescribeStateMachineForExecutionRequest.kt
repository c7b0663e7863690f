/*
 * Holds the single execution ARN of a describe-state-machine-for-execution request as an immutable
 * value. It is created only through the nested Builder, via the companion invoke or via copy.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStateMachineForExecutionRequest private constructor(builder: Builder) {
    public val executionArn: String? = builder.executionArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeStateMachineForExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStateMachineForExecutionRequest(")
        append("executionArn=$executionArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the ARN's hash, or 0 when the ARN is null.
        var result = executionArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeStateMachineForExecutionRequest

        if (executionArn != other.executionArn) return false

        return true
    }

    /**
     * With no block this returns an equal request that is a different object, because build always
     * constructs a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeStateMachineForExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStateMachineForExecutionRequest) : this() {
            this.executionArn = x.executionArn
        }

        @PublishedApi
        internal fun build(): DescribeStateMachineForExecutionRequest = DescribeStateMachineForExecutionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
