/*
 * Holds the policy text returned for an organization custom rule as an immutable value built
 * through its Builder, with equals, hashCode and toString all derived from that one field.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetOrganizationCustomRulePolicyResponse private constructor(builder: Builder) {
    public val policyText: String? = builder.policyText

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetOrganizationCustomRulePolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetOrganizationCustomRulePolicyResponse(")
        // The whole policy text is appended, so the string grows with the policy's length.
        append("policyText=$policyText")
        append(")")
    }

    override fun hashCode(): Int {
        var result = policyText?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetOrganizationCustomRulePolicyResponse

        // Two responses are equal exactly when their policy texts are equal Strings or both null.
        if (policyText != other.policyText) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetOrganizationCustomRulePolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var policyText: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetOrganizationCustomRulePolicyResponse) : this() {
            // Lets copy start from the existing text, so an empty block reproduces it.
            this.policyText = x.policyText
        }

        @PublishedApi
        internal fun build(): GetOrganizationCustomRulePolicyResponse = GetOrganizationCustomRulePolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
