/*
 * Carries the seven optional inputs of one request as an immutable value built through the nested
 * builder. Through invoke, a caller's lambda sets builder fields; through copy, it changes
 * selected fields of an existing request. In both cases build passes the builder to the private
 * constructor, which reads each field once. No field is checked or required at build time, so any
 * field left unset stays null. toString, hashCode and equals all use the seven fields in the same
 * declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAggregateComplianceDetailsByConfigRuleRequest private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val awsRegion: String? = builder.awsRegion
    public val complianceType: ComplianceType? = builder.complianceType
    public val configRuleName: String? = builder.configRuleName
    public val configurationAggregatorName: String? = builder.configurationAggregatorName
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAggregateComplianceDetailsByConfigRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAggregateComplianceDetailsByConfigRuleRequest(")
        append("accountId=$accountId,")
        append("awsRegion=$awsRegion,")
        append("complianceType=$complianceType,")
        append("configRuleName=$configRuleName,")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds each field as 31 * result + hash in declaration order, with 0 for null and limit's
        // own value. For example, with only limit = 5 set, result is 0 through
        // configurationAggregatorName, 5 after limit and 31 * 5 = 155 after nextToken. Int
        // overflow wraps silently.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        result = 31 * result + (complianceType?.hashCode() ?: 0)
        result = 31 * result + (configRuleName?.hashCode() ?: 0)
        result = 31 * result + (configurationAggregatorName?.hashCode() ?: 0)
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Short-cuts on identity, rejects null and other classes, then returns false at the first
        // of the seven fields that differs.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAggregateComplianceDetailsByConfigRuleRequest

        if (accountId != other.accountId) return false
        if (awsRegion != other.awsRegion) return false
        if (complianceType != other.complianceType) return false
        if (configRuleName != other.configRuleName) return false
        if (configurationAggregatorName != other.configurationAggregatorName) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Seeds a builder with all seven current values, so the block only needs to set what changes,
     * e.g. a new nextToken. The source request stays unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetAggregateComplianceDetailsByConfigRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var awsRegion: String? = null
        public var complianceType: ComplianceType? = null
        public var configRuleName: String? = null
        public var configurationAggregatorName: String? = null
        public var limit: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAggregateComplianceDetailsByConfigRuleRequest) : this() {
            this.accountId = x.accountId
            this.awsRegion = x.awsRegion
            this.complianceType = x.complianceType
            this.configRuleName = x.configRuleName
            this.configurationAggregatorName = x.configurationAggregatorName
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetAggregateComplianceDetailsByConfigRuleRequest = GetAggregateComplianceDetailsByConfigRuleRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
