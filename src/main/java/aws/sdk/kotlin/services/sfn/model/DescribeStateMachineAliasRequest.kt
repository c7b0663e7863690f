/*
 * Carries the alias ARN of a describe-state-machine-alias request as an immutable single-field
 * value. Only the nested Builder creates it, through the companion invoke or through copy. The
 * field may stay null because nothing here checks it.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStateMachineAliasRequest private constructor(builder: Builder) {
    public val stateMachineAliasArn: String? = builder.stateMachineAliasArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeStateMachineAliasRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStateMachineAliasRequest(")
        append("stateMachineAliasArn=$stateMachineAliasArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the alias ARN's string hash, or 0 when it is null, so requests with equal
        // ARNs hash alike.
        var result = stateMachineAliasArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeStateMachineAliasRequest

        if (stateMachineAliasArn != other.stateMachineAliasArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeStateMachineAliasRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stateMachineAliasArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStateMachineAliasRequest) : this() {
            this.stateMachineAliasArn = x.stateMachineAliasArn
        }

        @PublishedApi
        internal fun build(): DescribeStateMachineAliasRequest = DescribeStateMachineAliasRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
