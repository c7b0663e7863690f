/*
 * Holds the two optional string inputs of a request, policyRevisionId and resourceArn, as an
 * immutable value built through a mutable Builder. Callers fill the Builder inside a block passed
 * to the companion invoke or to copy. build then moves each Builder field into a read-only
 * property. equals, hashCode and toString all use both fields, so two requests with the same
 * strings are interchangeable.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteResourcePolicyRequest private constructor(builder: Builder) {
    public val policyRevisionId: String? = builder.policyRevisionId
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteResourcePolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteResourcePolicyRequest(")
        append("policyRevisionId=$policyRevisionId,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    /**
     * Combines the field hashes as 31 * h(policyRevisionId) + h(resourceArn), with null counting
     * as 0. For example, a null revision id and a resourceArn of "x" give 31*0 + 120 = 120.
     */
    override fun hashCode(): Int {
        var result = policyRevisionId?.hashCode() ?: 0
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteResourcePolicyRequest

        if (policyRevisionId != other.policyRevisionId) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteResourcePolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var policyRevisionId: String? = null
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteResourcePolicyRequest) : this() {
            this.policyRevisionId = x.policyRevisionId
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): DeleteResourcePolicyRequest = DeleteResourcePolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
