/*
 * Holds a policy string and a secret identifier for a policy validation request as an immutable
 * value built from a Builder. The companion invoke starts from an empty builder, and copy starts
 * from an existing request's values. Both end in build, which calls the private constructor.
 * Equality, hashing and text output cover both properties.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidateResourcePolicyRequest private constructor(builder: Builder) {
    public val resourcePolicy: String? = builder.resourcePolicy
    public val secretId: String? = builder.secretId

    public companion object {
        /**
         * Properties the block does not set stay null, and no check here rejects a request with
         * both values null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ValidateResourcePolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidateResourcePolicyRequest(")
        append("resourcePolicy=$resourcePolicy,")
        append("secretId=$secretId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourcePolicy?.hashCode() ?: 0
        result = 31 * result + (secretId?.hashCode() ?: 0)
        // Order matters: resourcePolicy "a" with secretId null gives 31 × 97 = 3007, while the
        // reverse gives 31 × 0 + 97 = 97.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidateResourcePolicyRequest

        if (resourcePolicy != other.resourcePolicy) return false
        if (secretId != other.secretId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ValidateResourcePolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourcePolicy: String? = null
        public var secretId: String? = null

        @PublishedApi
        internal constructor()

        // Lets copy start from this request's two values, so the block changes only what it
        // assigns.
        @PublishedApi
        internal constructor(x: ValidateResourcePolicyRequest) : this() {
            this.resourcePolicy = x.resourcePolicy
            this.secretId = x.secretId
        }

        @PublishedApi
        internal fun build(): ValidateResourcePolicyRequest = ValidateResourcePolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
