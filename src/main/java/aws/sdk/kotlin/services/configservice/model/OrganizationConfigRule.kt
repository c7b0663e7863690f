/*
 * Immutable value object for an organization config rule. It is built only through the nested
 * mutable Builder: callers fill the Builder in a lambda passed to the companion invoke or to copy,
 * and build() hands it to the private constructor, which reads each field once. The ARN and the
 * name are required and are checked with requireNotNull at construction; every other field may
 * stay null. equals, hashCode and toString all cover the same seven fields, so equal objects hash
 * alike.
 */
package aws.sdk.kotlin.services.configservice.model

public class OrganizationConfigRule private constructor(builder: Builder) {
    /**
     * Keeps the same list reference the builder held; no copy is made here.
     */
    public val excludedAccounts: List<String>? = builder.excludedAccounts
    public val lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdateTime
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left the
     * ARN null, so a partially filled builder never yields an instance.
     */
    public val organizationConfigRuleArn: kotlin.String = requireNotNull(builder.organizationConfigRuleArn) { "A non-null value must be provided for organizationConfigRuleArn" }
    public val organizationConfigRuleName: kotlin.String = requireNotNull(builder.organizationConfigRuleName) { "A non-null value must be provided for organizationConfigRuleName" }
    public val organizationCustomPolicyRuleMetadata: aws.sdk.kotlin.services.configservice.model.OrganizationCustomPolicyRuleMetadataNoPolicy? = builder.organizationCustomPolicyRuleMetadata
    public val organizationCustomRuleMetadata: aws.sdk.kotlin.services.configservice.model.OrganizationCustomRuleMetadata? = builder.organizationCustomRuleMetadata
    public val organizationManagedRuleMetadata: aws.sdk.kotlin.services.configservice.model.OrganizationManagedRuleMetadata? = builder.organizationManagedRuleMetadata

    public override fun toString(): String = buildString {
        append("OrganizationConfigRule(")
        append("excludedAccounts=$excludedAccounts,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("organizationConfigRuleArn=$organizationConfigRuleArn,")
        append("organizationConfigRuleName=$organizationConfigRuleName,")
        append("organizationCustomPolicyRuleMetadata=$organizationCustomPolicyRuleMetadata,")
        append("organizationCustomRuleMetadata=$organizationCustomRuleMetadata,")
        append("organizationManagedRuleMetadata=$organizationManagedRuleMetadata")
        append(")")
    }

    /**
     * Uses a 31-multiplier fold in declaration order: a null nullable field adds 0, and Int
     * overflow wraps. With every nullable field null and hashes a for the ARN and n for the name,
     * the result is (31*a + n) * 29791, because 31^3 = 29791 covers the three trailing metadata
     * steps.
     */
    public override fun hashCode(): Int {
        var result = excludedAccounts?.hashCode() ?: 0
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (organizationConfigRuleArn.hashCode())
        result = 31 * result + (organizationConfigRuleName.hashCode())
        result = 31 * result + (organizationCustomPolicyRuleMetadata?.hashCode() ?: 0)
        result = 31 * result + (organizationCustomRuleMetadata?.hashCode() ?: 0)
        result = 31 * result + (organizationManagedRuleMetadata?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type before the cast. The smart
        // cast then lets each field be compared with structural ==.
        if (javaClass != other?.javaClass) return false

        other as OrganizationConfigRule

        if (excludedAccounts != other.excludedAccounts) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (organizationConfigRuleArn != other.organizationConfigRuleArn) return false
        if (organizationConfigRuleName != other.organizationConfigRuleName) return false
        if (organizationCustomPolicyRuleMetadata != other.organizationCustomPolicyRuleMetadata) return false
        if (organizationCustomRuleMetadata != other.organizationCustomRuleMetadata) return false
        if (organizationManagedRuleMetadata != other.organizationManagedRuleMetadata) return false

        return true
    }

    /**
     * Starts a Builder preloaded with every current field, lets the block override any of them,
     * then builds anew, so the required-field checks run again. Setting organizationConfigRuleName
     * = null inside the block throws IllegalArgumentException. With the default empty block the
     * result equals this object but is a separate instance.
     */
    public fun copy(block: OrganizationConfigRule.Builder.() -> kotlin.Unit = {}): OrganizationConfigRule {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: OrganizationConfigRule.Builder.() -> kotlin.Unit): OrganizationConfigRule = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var excludedAccounts: List<String>? = null
        public var lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var organizationConfigRuleArn: kotlin.String? = null
        public var organizationConfigRuleName: kotlin.String? = null
        public var organizationCustomPolicyRuleMetadata: aws.sdk.kotlin.services.configservice.model.OrganizationCustomPolicyRuleMetadataNoPolicy? = null
        public var organizationCustomRuleMetadata: aws.sdk.kotlin.services.configservice.model.OrganizationCustomRuleMetadata? = null
        public var organizationManagedRuleMetadata: aws.sdk.kotlin.services.configservice.model.OrganizationManagedRuleMetadata? = null

        @PublishedApi
        internal constructor(x: OrganizationConfigRule) : this() {
            this.excludedAccounts = x.excludedAccounts
            this.lastUpdateTime = x.lastUpdateTime
            this.organizationConfigRuleArn = x.organizationConfigRuleArn
            this.organizationConfigRuleName = x.organizationConfigRuleName
            this.organizationCustomPolicyRuleMetadata = x.organizationCustomPolicyRuleMetadata
            this.organizationCustomRuleMetadata = x.organizationCustomRuleMetadata
            this.organizationManagedRuleMetadata = x.organizationManagedRuleMetadata
        }

        @PublishedApi
        internal fun build(): OrganizationConfigRule = OrganizationConfigRule(this)

        /**
         * Builds the nested metadata from its own builder block and replaces any value set earlier
         * rather than merging into it. The next two functions behave the same way.
         */
        public fun organizationCustomPolicyRuleMetadata(block: OrganizationCustomPolicyRuleMetadataNoPolicy.Builder.() -> kotlin.Unit) {
            this.organizationCustomPolicyRuleMetadata = OrganizationCustomPolicyRuleMetadataNoPolicy.invoke(block)
        }
        public fun organizationCustomRuleMetadata(block: OrganizationCustomRuleMetadata.Builder.() -> kotlin.Unit) {
            this.organizationCustomRuleMetadata = OrganizationCustomRuleMetadata.invoke(block)
        }
        public fun organizationManagedRuleMetadata(block: OrganizationManagedRuleMetadata.Builder.() -> kotlin.Unit) {
            this.organizationManagedRuleMetadata = OrganizationManagedRuleMetadata.invoke(block)
        }
        /**
         * Fills only the two required fields that are still null and leaves set values untouched,
         * so that a later build() passes its requireNotNull checks. Returns the same builder for
         * chaining.
         */
        internal fun correctErrors(): Builder {
            if (organizationConfigRuleArn == null) organizationConfigRuleArn = ""
            if (organizationConfigRuleName == null) organizationConfigRuleName = ""
            return this
        }
    }
}
