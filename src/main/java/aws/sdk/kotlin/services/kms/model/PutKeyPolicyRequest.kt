/*
 * Carries the input for a key policy write: a key id, the policy text, a policy name and an
 * optional lockout-check bypass flag. Every field is nullable, and nothing here checks that a
 * field is set. Callers fill a Builder through invoke, or through copy to start from an existing
 * request. Builder.build hands the builder to the private constructor, which reads each field
 * once, so later changes to the builder do not reach a request that is already built.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutKeyPolicyRequest private constructor(builder: Builder) {
    public val bypassPolicyLockoutSafetyCheck: Boolean? = builder.bypassPolicyLockoutSafetyCheck
    public val keyId: String? = builder.keyId
    public val policy: String? = builder.policy
    public val policyName: String? = builder.policyName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutKeyPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutKeyPolicyRequest(")
        append("bypassPolicyLockoutSafetyCheck=$bypassPolicyLockoutSafetyCheck,")
        append("keyId=$keyId,")
        append("policy=$policy,")
        append("policyName=$policyName")
        append(")")
    }

    /**
     * Folds the four fields in order with the multiplier 31, and null adds 0. For example, with
     * only the bypass flag set to true (Boolean hash 1231), the result is 1231 * 31^3 = 36672721.
     */
    override fun hashCode(): Int {
        var result = bypassPolicyLockoutSafetyCheck?.hashCode() ?: 0
        result = 31 * result + (keyId?.hashCode() ?: 0)
        result = 31 * result + (policy?.hashCode() ?: 0)
        result = 31 * result + (policyName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutKeyPolicyRequest

        // The Boolean? comparison treats null as distinct from false, so an unset flag does not
        // equal an explicit false.
        if (bypassPolicyLockoutSafetyCheck != other.bypassPolicyLockoutSafetyCheck) return false
        if (keyId != other.keyId) return false
        if (policy != other.policy) return false
        if (policyName != other.policyName) return false

        return true
    }

    /**
     * Good for making a variant, for example changing only policyName while the other three fields
     * are carried over.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutKeyPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bypassPolicyLockoutSafetyCheck: Boolean? = null
        public var keyId: String? = null
        public var policy: String? = null
        public var policyName: String? = null

        @PublishedApi
        internal constructor()

        // Seeds all four builder fields from the request, so build() without changes gives an
        // equal request.
        @PublishedApi
        internal constructor(x: PutKeyPolicyRequest) : this() {
            this.bypassPolicyLockoutSafetyCheck = x.bypassPolicyLockoutSafetyCheck
            this.keyId = x.keyId
            this.policy = x.policy
            this.policyName = x.policyName
        }

        @PublishedApi
        internal fun build(): PutKeyPolicyRequest = PutKeyPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
