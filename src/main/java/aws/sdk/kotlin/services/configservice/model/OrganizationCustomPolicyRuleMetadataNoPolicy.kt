/*
 * Immutable, all-optional settings of a custom policy rule that carry no policy text. The
 * properties are the runtime, input parameters, run frequency, trigger types, debug-log accounts,
 * and resource and tag scope. They match OrganizationCustomPolicyRuleMetadata minus policyText, so
 * there are ten instead of eleven. Objects are made only by Builder, reached through the companion
 * invoke block or copy, and the private constructor reads each builder field once. toString,
 * hashCode and equals walk the same ten properties in declaration order and must be kept in step
 * when a property is added.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OrganizationCustomPolicyRuleMetadataNoPolicy private constructor(builder: Builder) {
    /**
     * Stores the list reference from the builder as is. Replacing the builder's list after build
     * does not affect this object.
     */
    public val debugLogDeliveryAccounts: List<String>? = builder.debugLogDeliveryAccounts
    public val description: String? = builder.description
    public val inputParameters: String? = builder.inputParameters
    public val maximumExecutionFrequency: MaximumExecutionFrequency? = builder.maximumExecutionFrequency
    public val organizationConfigRuleTriggerTypes: List<OrganizationConfigRuleTriggerTypeNoSn>? = builder.organizationConfigRuleTriggerTypes
    public val policyRuntime: String? = builder.policyRuntime
    public val resourceIdScope: String? = builder.resourceIdScope
    public val resourceTypesScope: List<String>? = builder.resourceTypesScope
    public val tagKeyScope: String? = builder.tagKeyScope
    public val tagValueScope: String? = builder.tagValueScope

    public companion object {
        /**
         * Each call uses a new Builder, so no state passes between calls. A block that sets
         * nothing returns an object whose ten properties are all null.
         */
        public operator fun invoke(block: Builder.() -> Unit): OrganizationCustomPolicyRuleMetadataNoPolicy = Builder().apply(block).build()
    }

    /**
     * The output has no policyText entry. Example start:
     * OrganizationCustomPolicyRuleMetadataNoPolicy(debugLogDeliveryAccounts=[a],description=null,
     * and so on up to tagValueScope=... and a closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("OrganizationCustomPolicyRuleMetadataNoPolicy(")
        append("debugLogDeliveryAccounts=$debugLogDeliveryAccounts,")
        append("description=$description,")
        append("inputParameters=$inputParameters,")
        append("maximumExecutionFrequency=$maximumExecutionFrequency,")
        append("organizationConfigRuleTriggerTypes=$organizationConfigRuleTriggerTypes,")
        append("policyRuntime=$policyRuntime,")
        append("resourceIdScope=$resourceIdScope,")
        append("resourceTypesScope=$resourceTypesScope,")
        append("tagKeyScope=$tagKeyScope,")
        append("tagValueScope=$tagValueScope")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked case: if only tagValueScope is set, every earlier step gives 31*0+0, so the
        // result is tagValueScope.hashCode(). Setting only debugLogDeliveryAccounts instead
        // multiplies its hash by 31 nine times, with overflow wrapping.
        var result = debugLogDeliveryAccounts?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (inputParameters?.hashCode() ?: 0)
        result = 31 * result + (maximumExecutionFrequency?.hashCode() ?: 0)
        result = 31 * result + (organizationConfigRuleTriggerTypes?.hashCode() ?: 0)
        result = 31 * result + (policyRuntime?.hashCode() ?: 0)
        result = 31 * result + (resourceIdScope?.hashCode() ?: 0)
        result = 31 * result + (resourceTypesScope?.hashCode() ?: 0)
        result = 31 * result + (tagKeyScope?.hashCode() ?: 0)
        result = 31 * result + (tagValueScope?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check makes an instance of the sibling policy-bearing class unequal even when
        // the shared fields match.
        if (other == null || this::class != other::class) return false

        other as OrganizationCustomPolicyRuleMetadataNoPolicy

        // Returns false at the first property that differs; the order of checks does not change
        // the result.
        if (debugLogDeliveryAccounts != other.debugLogDeliveryAccounts) return false
        if (description != other.description) return false
        if (inputParameters != other.inputParameters) return false
        if (maximumExecutionFrequency != other.maximumExecutionFrequency) return false
        if (organizationConfigRuleTriggerTypes != other.organizationConfigRuleTriggerTypes) return false
        if (policyRuntime != other.policyRuntime) return false
        if (resourceIdScope != other.resourceIdScope) return false
        if (resourceTypesScope != other.resourceTypesScope) return false
        if (tagKeyScope != other.tagKeyScope) return false
        if (tagValueScope != other.tagValueScope) return false

        return true
    }

    /**
     * Builder(this) preloads all ten values, so the block changes only the properties it assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): OrganizationCustomPolicyRuleMetadataNoPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var debugLogDeliveryAccounts: List<String>? = null
        public var description: String? = null
        public var inputParameters: String? = null
        public var maximumExecutionFrequency: MaximumExecutionFrequency? = null
        public var organizationConfigRuleTriggerTypes: List<OrganizationConfigRuleTriggerTypeNoSn>? = null
        public var policyRuntime: String? = null
        public var resourceIdScope: String? = null
        public var resourceTypesScope: List<String>? = null
        public var tagKeyScope: String? = null
        public var tagValueScope: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationCustomPolicyRuleMetadataNoPolicy) : this() {
            // These are reference assignments, so the builder and the source object share the same
            // lists.
            this.debugLogDeliveryAccounts = x.debugLogDeliveryAccounts
            this.description = x.description
            this.inputParameters = x.inputParameters
            this.maximumExecutionFrequency = x.maximumExecutionFrequency
            this.organizationConfigRuleTriggerTypes = x.organizationConfigRuleTriggerTypes
            this.policyRuntime = x.policyRuntime
            this.resourceIdScope = x.resourceIdScope
            this.resourceTypesScope = x.resourceTypesScope
            this.tagKeyScope = x.tagKeyScope
            this.tagValueScope = x.tagValueScope
        }

        @PublishedApi
        internal fun build(): OrganizationCustomPolicyRuleMetadataNoPolicy = OrganizationCustomPolicyRuleMetadataNoPolicy(this)

        // Returns this builder unchanged and applies no defaults.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
