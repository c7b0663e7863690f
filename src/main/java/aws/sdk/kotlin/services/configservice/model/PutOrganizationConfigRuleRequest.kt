/*
 * Holds the inputs for putting an organization-wide Config rule: its name, the accounts to leave
 * out, tags, and three kinds of rule metadata, each as its own optional property. Callers
 * configure a Builder inside a lambda through the companion invoke or copy, and build copies the
 * builder's current values into read-only properties of a new request. The three metadata
 * properties can also be filled through nested builder lambdas, while the two lists are taken as
 * given. toString, hashCode and equals all walk the six properties in the same declared order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutOrganizationConfigRuleRequest private constructor(builder: Builder) {
    /**
     * A list of accounts excluded from organization AWS Config rule.
     */
    public val excludedAccounts: List<kotlin.String>? = builder.excludedAccounts
    /**
     * The name that you assign to an organization AWS Config rule.
     */
    public val organizationConfigRuleName: kotlin.String? = builder.organizationConfigRuleName
    /**
     * An OrganizationCustomPolicyRuleMetadata object that contains metadata for your organization AWS Config Custom Policy rule.
     */
    public val organizationCustomPolicyRuleMetadata: aws.sdk.kotlin.services.configservice.model.OrganizationCustomPolicyRuleMetadata? = builder.organizationCustomPolicyRuleMetadata
    /**
     * An OrganizationCustomRuleMetadata object that contains metadata for your organization AWS Config Custom Rule.
     */
    public val organizationCustomRuleMetadata: aws.sdk.kotlin.services.configservice.model.OrganizationCustomRuleMetadata? = builder.organizationCustomRuleMetadata
    /**
     * An OrganizationManagedRuleMetadata object that contains metadata for your organization AWS Config Managed rule.
     */
    public val organizationManagedRuleMetadata: aws.sdk.kotlin.services.configservice.model.OrganizationManagedRuleMetadata? = builder.organizationManagedRuleMetadata
    /**
     * A list of tags that help you manage your organization config rules
     */
    public val tags: List<aws.sdk.kotlin.services.configservice.model.Tag>? = builder.tags

    public companion object {
        /**
         * Every property left unassigned in the block keeps its null default, so an empty block
         * gives a request with all six properties null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutOrganizationConfigRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutOrganizationConfigRuleRequest(")
        append("excludedAccounts=$excludedAccounts,")
        append("organizationConfigRuleName=$organizationConfigRuleName,")
        append("organizationCustomPolicyRuleMetadata=$organizationCustomPolicyRuleMetadata,")
        append("organizationCustomRuleMetadata=$organizationCustomRuleMetadata,")
        append("organizationManagedRuleMetadata=$organizationManagedRuleMetadata,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next property's hash,
        // with null counting as 0 and Int overflow wrapping. If only the rule name is set and it
        // hashes to 7, the result is 7 * 31^4 = 6464647, because four more properties follow it.
        var result = excludedAccounts?.hashCode() ?: 0
        result = 31 * result + (organizationConfigRuleName?.hashCode() ?: 0)
        result = 31 * result + (organizationCustomPolicyRuleMetadata?.hashCode() ?: 0)
        result = 31 * result + (organizationCustomRuleMetadata?.hashCode() ?: 0)
        result = 31 * result + (organizationManagedRuleMetadata?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutOrganizationConfigRuleRequest

        // Lists compare by List equality, so the same accounts in a different order make the
        // requests unequal, and a null list differs from an empty one.
        if (excludedAccounts != other.excludedAccounts) return false
        if (organizationConfigRuleName != other.organizationConfigRuleName) return false
        if (organizationCustomPolicyRuleMetadata != other.organizationCustomPolicyRuleMetadata) return false
        if (organizationCustomRuleMetadata != other.organizationCustomRuleMetadata) return false
        if (organizationManagedRuleMetadata != other.organizationManagedRuleMetadata) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Lists and metadata objects are passed over by reference, so the copy shares them with this
     * request unless the block assigns new ones.
     */
    public inline fun copy(block: PutOrganizationConfigRuleRequest.Builder.() -> kotlin.Unit = {}): PutOrganizationConfigRuleRequest =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of accounts excluded from organization AWS Config rule.
         */
        public var excludedAccounts: List<kotlin.String>? = null
        /**
         * The name that you assign to an organization AWS Config rule.
         */
        public var organizationConfigRuleName: kotlin.String? = null
        /**
         * An OrganizationCustomPolicyRuleMetadata object that contains metadata for your organization AWS Config Custom Policy rule.
         */
        public var organizationCustomPolicyRuleMetadata: aws.sdk.kotlin.services.configservice.model.OrganizationCustomPolicyRuleMetadata? = null
        /**
         * An OrganizationCustomRuleMetadata object that contains metadata for your organization AWS Config Custom Rule.
         */
        public var organizationCustomRuleMetadata: aws.sdk.kotlin.services.configservice.model.OrganizationCustomRuleMetadata? = null
        /**
         * An OrganizationManagedRuleMetadata object that contains metadata for your organization AWS Config Managed rule.
         */
        public var organizationManagedRuleMetadata: aws.sdk.kotlin.services.configservice.model.OrganizationManagedRuleMetadata? = null
        /**
         * A list of tags that help you manage your organization config rules
         */
        public var tags: List<aws.sdk.kotlin.services.configservice.model.Tag>? = null

        @PublishedApi
        internal constructor()

        // Marked PublishedApi because the public inline copy calls it, and inlined code can only
        // reach internal members that carry that annotation.
        @PublishedApi
        internal constructor(x: PutOrganizationConfigRuleRequest) : this() {
            this.excludedAccounts = x.excludedAccounts
            this.organizationConfigRuleName = x.organizationConfigRuleName
            this.organizationCustomPolicyRuleMetadata = x.organizationCustomPolicyRuleMetadata
            this.organizationCustomRuleMetadata = x.organizationCustomRuleMetadata
            this.organizationManagedRuleMetadata = x.organizationManagedRuleMetadata
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): PutOrganizationConfigRuleRequest = PutOrganizationConfigRuleRequest(this)

        // Builds the metadata from the block and replaces any value already set, so calling this
        // twice keeps only the second result rather than merging with the earlier object.
        public fun organizationCustomPolicyRuleMetadata(block: aws.sdk.kotlin.services.configservice.model.OrganizationCustomPolicyRuleMetadata.Builder.() -> kotlin.Unit) {
            this.organizationCustomPolicyRuleMetadata = OrganizationCustomPolicyRuleMetadata.invoke(block)
        }

        // Works the same way as the custom policy setter; setting several metadata kinds keeps all
        // of them, since nothing here clears the others.
        public fun organizationCustomRuleMetadata(block: aws.sdk.kotlin.services.configservice.model.OrganizationCustomRuleMetadata.Builder.() -> kotlin.Unit) {
            this.organizationCustomRuleMetadata = OrganizationCustomRuleMetadata.invoke(block)
        }

        public fun organizationManagedRuleMetadata(block: aws.sdk.kotlin.services.configservice.model.OrganizationManagedRuleMetadata.Builder.() -> kotlin.Unit) {
            this.organizationManagedRuleMetadata = OrganizationManagedRuleMetadata.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
