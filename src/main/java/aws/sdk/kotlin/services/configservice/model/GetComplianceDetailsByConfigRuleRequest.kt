/*
 * Carries the inputs for fetching evaluation results of one config rule: a list of compliance
 * types, the rule name, a page limit and a continuation token. Values are gathered in a mutable
 * Builder and fixed by build(), which hands the builder to the private constructor. copy starts a
 * builder from an existing request, so a caller can keep the other values while changing
 * nextToken. All four fields take part in equality, so requests that differ only in token are not
 * equal.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetComplianceDetailsByConfigRuleRequest private constructor(builder: Builder) {
    /**
     * Compared with List equality, so the same types in another order make a different request.
     */
    public val complianceTypes: List<ComplianceType>? = builder.complianceTypes
    public val configRuleName: String? = builder.configRuleName
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetComplianceDetailsByConfigRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetComplianceDetailsByConfigRuleRequest(")
        append("complianceTypes=$complianceTypes,")
        append("configRuleName=$configRuleName,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = complianceTypes?.hashCode() ?: 0
        result = 31 * result + (configRuleName?.hashCode() ?: 0)
        // The Int limit is added directly instead of through hashCode(). Example: a null list,
        // null name, limit 5 and null token give 0, then 0, then 31*0+5 = 5, then 31*5+0 = 155.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetComplianceDetailsByConfigRuleRequest

        if (complianceTypes != other.complianceTypes) return false
        if (configRuleName != other.configRuleName) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetComplianceDetailsByConfigRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var complianceTypes: List<ComplianceType>? = null
        public var configRuleName: String? = null
        public var limit: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetComplianceDetailsByConfigRuleRequest) : this() {
            // Assigns the same list object, so the builder and the source request refer to one
            // list.
            this.complianceTypes = x.complianceTypes
            this.configRuleName = x.configRuleName
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetComplianceDetailsByConfigRuleRequest = GetComplianceDetailsByConfigRuleRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
