/*
 * Carries the execution ARN and the IncludedData choice for a describe-execution request as an
 * immutable value. It is built through its nested Builder, either from scratch with the companion
 * invoke or from an existing request with copy. Both fields may stay null, since nothing here
 * checks that either is set.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeExecutionRequest private constructor(builder: Builder) {
    public val executionArn: String? = builder.executionArn
    public val includedData: IncludedData? = builder.includedData

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeExecutionRequest(")
        append("executionArn=$executionArn,")
        append("includedData=$includedData")
        append(")")
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 31 * 0 + 0 = 0. With only includedData set, it is just
        // includedData's hash.
        var result = executionArn?.hashCode() ?: 0
        result = 31 * result + (includedData?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeExecutionRequest

        if (executionArn != other.executionArn) return false
        if (includedData != other.includedData) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionArn: String? = null
        public var includedData: IncludedData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeExecutionRequest) : this() {
            this.executionArn = x.executionArn
            this.includedData = x.includedData
        }

        @PublishedApi
        internal fun build(): DescribeExecutionRequest = DescribeExecutionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
