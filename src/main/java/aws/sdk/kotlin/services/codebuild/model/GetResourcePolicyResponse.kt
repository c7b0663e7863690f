/*
 * Holds one optional policy string returned by a policy lookup. It is constructed only through
 * Builder, with invoke starting empty and copy starting from an existing response. equals and
 * hashCode depend only on policy.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetResourcePolicyResponse private constructor(builder: Builder) {
    public val policy: String? = builder.policy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetResourcePolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetResourcePolicyResponse(")
        append("policy=$policy")
        append(")")
    }

    override fun hashCode(): Int {
        // The policy string's hash, or 0 when policy is null.
        var result = policy?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetResourcePolicyResponse

        // Compares the policy text by value.
        if (policy != other.policy) return false

        return true
    }

    /**
     * With no block, this produces a response equal to the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetResourcePolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var policy: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetResourcePolicyResponse) : this() {
            this.policy = x.policy
        }

        @PublishedApi
        internal fun build(): GetResourcePolicyResponse = GetResourcePolicyResponse(this)

        // Returns this with no changes; policy stays null if it was never set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
