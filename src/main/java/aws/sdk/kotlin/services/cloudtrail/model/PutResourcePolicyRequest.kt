/*
 * Holds the two optional inputs for putting a resource policy, a resource ARN and the policy text,
 * as an immutable value built through the nested Builder. The companion invoke and copy each apply
 * a caller block to a builder and call build, which passes it to the private constructor. Neither
 * field is checked or parsed here.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutResourcePolicyRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn
    public val resourcePolicy: String? = builder.resourcePolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutResourcePolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutResourcePolicyRequest(")
        append("resourceArn=$resourceArn,")
        // The policy string is printed whole, so toString grows with the size of the policy.
        append("resourcePolicy=$resourcePolicy")
        append(")")
    }

    override fun hashCode(): Int {
        // With resourceArn null the first term is 0, so the result reduces to 31 times 0 plus the
        // policy's hash, which is just the policy's hash.
        var result = resourceArn?.hashCode() ?: 0
        result = 31 * result + (resourcePolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutResourcePolicyRequest

        if (resourceArn != other.resourceArn) return false
        if (resourcePolicy != other.resourcePolicy) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutResourcePolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null
        public var resourcePolicy: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutResourcePolicyRequest) : this() {
            this.resourceArn = x.resourceArn
            this.resourcePolicy = x.resourcePolicy
        }

        @PublishedApi
        internal fun build(): PutResourcePolicyRequest = PutResourcePolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
