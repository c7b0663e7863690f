/*
 * Holds a returned policy document and its name as two nullable strings, filled through a Builder
 * by invoke or copy and compared field by field.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetKeyPolicyResponse private constructor(builder: Builder) {
    public val policy: String? = builder.policy
    public val policyName: String? = builder.policyName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetKeyPolicyResponse = Builder().apply(block).build()
    }

    /**
     * Prints the full policy text, so a long document makes a long string.
     */
    override fun toString(): String = buildString {
        append("GetKeyPolicyResponse(")
        append("policy=$policy,")
        append("policyName=$policyName")
        append(")")
    }

    /**
     * policy hashes first and is multiplied by 31 before policyName is added, so swapping the two
     * strings changes the result.
     */
    override fun hashCode(): Int {
        var result = policy?.hashCode() ?: 0
        result = 31 * result + (policyName?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the policy text exactly, so two documents that differ only in whitespace are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetKeyPolicyResponse

        if (policy != other.policy) return false
        if (policyName != other.policyName) return false

        return true
    }

    /**
     * Builds from this response's two values and then applies the block's changes; with an empty
     * block the result equals this response.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetKeyPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var policy: String? = null
        public var policyName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetKeyPolicyResponse) : this() {
            this.policy = x.policy
            this.policyName = x.policyName
        }

        @PublishedApi
        internal fun build(): GetKeyPolicyResponse = GetKeyPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
