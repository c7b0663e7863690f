/*
 * Carries two optional strings, policy and resourceArn, in an immutable response built through a
 * Builder. Equality and hashing cover both fields, in that order.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteResourcePolicyResponse private constructor(builder: Builder) {
    public val policy: String? = builder.policy
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteResourcePolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteResourcePolicyResponse(")
        append("policy=$policy,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With policy hash p and resourceArn hash r the result is 31·p + r. With only resourceArn
        // set it is r, and with only policy set it is 31·p.
        var result = policy?.hashCode() ?: 0
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteResourcePolicyResponse

        // Both fields must match, and a null field equals only another null.
        if (policy != other.policy) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    /**
     * The copy keeps both strings from the original unless the block assigns new ones.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteResourcePolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var policy: String? = null
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteResourcePolicyResponse) : this() {
            this.policy = x.policy
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): DeleteResourcePolicyResponse = DeleteResourcePolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
