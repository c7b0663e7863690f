/*
 * Holds a single optional agent ARN as an immutable request. A Builder is filled in a lambda
 * through the companion invoke or copy, and build passes it to the private constructor, which
 * reads the field once.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAgentRequest private constructor(builder: Builder) {
    public val agentArn: String? = builder.agentArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeAgentRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAgentRequest(")
        append("agentArn=$agentArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null agentArn yields a hash of 0, which is consistent with equals treating two null
        // ARNs as equal.
        var result = agentArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAgentRequest

        if (agentArn != other.agentArn) return false

        return true
    }

    /**
     * The builder is seeded with this agentArn, so the block only needs to set the values it wants
     * to change.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeAgentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agentArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAgentRequest) : this() {
            this.agentArn = x.agentArn
        }

        @PublishedApi
        internal fun build(): DescribeAgentRequest = DescribeAgentRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
