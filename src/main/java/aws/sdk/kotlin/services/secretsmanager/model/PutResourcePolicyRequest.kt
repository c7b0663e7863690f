/*
 * Holds the three inputs of a resource-policy request as read-only nullable values copied from a
 * builder at build time. Instances come from the companion invoke or from copy. equals and
 * hashCode cover all three fields in declaration order, so two requests with the same values
 * match.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutResourcePolicyRequest private constructor(builder: Builder) {
    /**
     * Each property is read once from the builder, so later changes to the builder do not reach a
     * request that is already built.
     */
    public val blockPublicPolicy: Boolean? = builder.blockPublicPolicy
    public val resourcePolicy: String? = builder.resourcePolicy
    public val secretId: String? = builder.secretId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutResourcePolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutResourcePolicyRequest(")
        append("blockPublicPolicy=$blockPublicPolicy,")
        append("resourcePolicy=$resourcePolicy,")
        append("secretId=$secretId")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields combine as 31 times the running result plus the next hash; with blockPublicPolicy
        // true and the rest null the steps give 1231, then 38161, then 1182991.
        var result = blockPublicPolicy?.hashCode() ?: 0
        result = 31 * result + (resourcePolicy?.hashCode() ?: 0)
        result = 31 * result + (secretId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutResourcePolicyRequest

        if (blockPublicPolicy != other.blockPublicPolicy) return false
        if (resourcePolicy != other.resourcePolicy) return false
        if (secretId != other.secretId) return false

        return true
    }

    /**
     * For example, request.copy { secretId = "other" } keeps blockPublicPolicy and resourcePolicy
     * and replaces only secretId.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutResourcePolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var blockPublicPolicy: Boolean? = null
        public var resourcePolicy: String? = null
        public var secretId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutResourcePolicyRequest) : this() {
            this.blockPublicPolicy = x.blockPublicPolicy
            this.resourcePolicy = x.resourcePolicy
            this.secretId = x.secretId
        }

        @PublishedApi
        internal fun build(): PutResourcePolicyRequest = PutResourcePolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
