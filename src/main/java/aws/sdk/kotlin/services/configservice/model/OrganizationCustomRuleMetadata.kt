/*
 * Immutable, all-optional description of a custom rule that is identified by a Lambda function
 * ARN. It also holds input parameters, run frequency, trigger types, and resource and tag scope.
 * Its trigger list uses OrganizationConfigRuleTriggerType, where the two policy-rule classes use
 * OrganizationConfigRuleTriggerTypeNoSn. Objects come only from Builder, through the companion
 * invoke block or copy, and the private constructor reads each of the nine builder fields once.
 * toString, hashCode and equals all read those nine properties in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OrganizationCustomRuleMetadata private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val inputParameters: String? = builder.inputParameters
    /**
     * Nullable here: nothing in this class rejects a build without an ARN.
     */
    public val lambdaFunctionArn: String? = builder.lambdaFunctionArn
    public val maximumExecutionFrequency: MaximumExecutionFrequency? = builder.maximumExecutionFrequency
    /**
     * The element type differs from the policy-rule classes, so a trigger list cannot be moved
     * between them without conversion.
     */
    public val organizationConfigRuleTriggerTypes: List<OrganizationConfigRuleTriggerType>? = builder.organizationConfigRuleTriggerTypes
    public val resourceIdScope: String? = builder.resourceIdScope
    public val resourceTypesScope: List<String>? = builder.resourceTypesScope
    public val tagKeyScope: String? = builder.tagKeyScope
    public val tagValueScope: String? = builder.tagValueScope

    public companion object {
        /**
         * Example: OrganizationCustomRuleMetadata { lambdaFunctionArn = "a" } builds an object
         * whose other eight properties are null.
         */
        public operator fun invoke(block: Builder.() -> Unit): OrganizationCustomRuleMetadata = Builder().apply(block).build()
    }

    /**
     * Joins the nine properties as name=value pairs with commas between them and none after the
     * last. Nulls appear as null.
     */
    override fun toString(): String = buildString {
        append("OrganizationCustomRuleMetadata(")
        append("description=$description,")
        append("inputParameters=$inputParameters,")
        append("lambdaFunctionArn=$lambdaFunctionArn,")
        append("maximumExecutionFrequency=$maximumExecutionFrequency,")
        append("organizationConfigRuleTriggerTypes=$organizationConfigRuleTriggerTypes,")
        append("resourceIdScope=$resourceIdScope,")
        append("resourceTypesScope=$resourceTypesScope,")
        append("tagKeyScope=$tagKeyScope,")
        append("tagValueScope=$tagValueScope")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from description's hash, or 0 if it is null, then multiplies by 31 and adds each
        // later hash. With description null and only inputParameters set, the result is
        // inputParameters.hashCode().
        var result = description?.hashCode() ?: 0
        result = 31 * result + (inputParameters?.hashCode() ?: 0)
        result = 31 * result + (lambdaFunctionArn?.hashCode() ?: 0)
        result = 31 * result + (maximumExecutionFrequency?.hashCode() ?: 0)
        result = 31 * result + (organizationConfigRuleTriggerTypes?.hashCode() ?: 0)
        result = 31 * result + (resourceIdScope?.hashCode() ?: 0)
        result = 31 * result + (resourceTypesScope?.hashCode() ?: 0)
        result = 31 * result + (tagKeyScope?.hashCode() ?: 0)
        result = 31 * result + (tagValueScope?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this runtime class can be equal.
        if (other == null || this::class != other::class) return false

        other as OrganizationCustomRuleMetadata

        if (description != other.description) return false
        if (inputParameters != other.inputParameters) return false
        if (lambdaFunctionArn != other.lambdaFunctionArn) return false
        if (maximumExecutionFrequency != other.maximumExecutionFrequency) return false
        // Trigger lists compare element by element in order, so [A, B] and [B, A] are unequal.
        if (organizationConfigRuleTriggerTypes != other.organizationConfigRuleTriggerTypes) return false
        if (resourceIdScope != other.resourceIdScope) return false
        if (resourceTypesScope != other.resourceTypesScope) return false
        if (tagKeyScope != other.tagKeyScope) return false
        if (tagValueScope != other.tagValueScope) return false

        return true
    }

    /**
     * Builder(this) copies the nine references, and the block then overwrites only the properties
     * it sets.
     */
    public fun copy(block: Builder.() -> Unit = {}): OrganizationCustomRuleMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var inputParameters: String? = null
        public var lambdaFunctionArn: String? = null
        public var maximumExecutionFrequency: MaximumExecutionFrequency? = null
        public var organizationConfigRuleTriggerTypes: List<OrganizationConfigRuleTriggerType>? = null
        public var resourceIdScope: String? = null
        public var resourceTypesScope: List<String>? = null
        public var tagKeyScope: String? = null
        public var tagValueScope: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrganizationCustomRuleMetadata) : this() {
            this.description = x.description
            this.inputParameters = x.inputParameters
            this.lambdaFunctionArn = x.lambdaFunctionArn
            this.maximumExecutionFrequency = x.maximumExecutionFrequency
            this.organizationConfigRuleTriggerTypes = x.organizationConfigRuleTriggerTypes
            this.resourceIdScope = x.resourceIdScope
            this.resourceTypesScope = x.resourceTypesScope
            this.tagKeyScope = x.tagKeyScope
            this.tagValueScope = x.tagValueScope
        }

        @PublishedApi
        internal fun build(): OrganizationCustomRuleMetadata = OrganizationCustomRuleMetadata(this)

        // Returns this builder unchanged; no property gets a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
