/*
 * Wraps the single optional rule name sent when asking for an organization custom rule policy.
 * Instances come only from the Builder, through the companion invoke or copy, and the name cannot
 * change once build() has run.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetOrganizationCustomRulePolicyRequest private constructor(builder: Builder) {
    public val organizationConfigRuleName: String? = builder.organizationConfigRuleName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetOrganizationCustomRulePolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetOrganizationCustomRulePolicyRequest(")
        append("organizationConfigRuleName=$organizationConfigRuleName")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is the name's String hash, or 0 when the name is null.
        var result = organizationConfigRuleName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal.
        if (other == null || this::class != other::class) return false

        other as GetOrganizationCustomRulePolicyRequest

        if (organizationConfigRuleName != other.organizationConfigRuleName) return false

        return true
    }

    /**
     * The Builder starts with the current name, so assigning organizationConfigRuleName = null
     * inside the block yields a copy with no name.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetOrganizationCustomRulePolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var organizationConfigRuleName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetOrganizationCustomRulePolicyRequest) : this() {
            this.organizationConfigRuleName = x.organizationConfigRuleName
        }

        @PublishedApi
        internal fun build(): GetOrganizationCustomRulePolicyRequest = GetOrganizationCustomRulePolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
