/*
 * Holds a key id and a policy name for a key-policy lookup, set on a Builder and fixed by build().
 * copy starts from the current values, so a block can change a single field.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetKeyPolicyRequest private constructor(builder: Builder) {
    public val keyId: String? = builder.keyId
    public val policyName: String? = builder.policyName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetKeyPolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetKeyPolicyRequest(")
        append("keyId=$keyId,")
        append("policyName=$policyName")
        append(")")
    }

    /**
     * With keyId null and policyName null the result is 0; with a keyId that hashes to 5 and no
     * policyName it is 31*5 = 155.
     */
    override fun hashCode(): Int {
        var result = keyId?.hashCode() ?: 0
        result = 31 * result + (policyName?.hashCode() ?: 0)
        return result
    }

    /**
     * Both strings compare by content, and a null field equals only a null field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetKeyPolicyRequest

        if (keyId != other.keyId) return false
        if (policyName != other.policyName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetKeyPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var keyId: String? = null
        public var policyName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetKeyPolicyRequest) : this() {
            this.keyId = x.keyId
            this.policyName = x.policyName
        }

        // Passes the builder itself to the private constructor, which reads each field once, so
        // editing the builder afterwards does not change the built request.
        @PublishedApi
        internal fun build(): GetKeyPolicyRequest = GetKeyPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
