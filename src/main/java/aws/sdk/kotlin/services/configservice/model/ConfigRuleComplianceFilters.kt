/*
 * Holds four optional properties as an immutable object built through its Builder. invoke and copy
 * both run a caller block on a Builder and then call build, which passes the builder to the
 * private constructor. equals, hashCode and toString use the four properties in one fixed order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConfigRuleComplianceFilters private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val awsRegion: String? = builder.awsRegion
    /**
     * equals compares this with !=, so two filters match here when both are null or both hold
     * equal values.
     */
    public val complianceType: ComplianceType? = builder.complianceType
    public val configRuleName: String? = builder.configRuleName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConfigRuleComplianceFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConfigRuleComplianceFilters(")
        append("accountId=$accountId,")
        append("awsRegion=$awsRegion,")
        append("complianceType=$complianceType,")
        append("configRuleName=$configRuleName")
        append(")")
    }

    /**
     * Example: with only complianceType set, hash c, accountId and awsRegion leave 0,
     * complianceType gives c, and configRuleName's step multiplies once more, for a result of 31 *
     * c.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        result = 31 * result + (complianceType?.hashCode() ?: 0)
        result = 31 * result + (configRuleName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfigRuleComplianceFilters

        if (accountId != other.accountId) return false
        if (awsRegion != other.awsRegion) return false
        if (complianceType != other.complianceType) return false
        if (configRuleName != other.configRuleName) return false

        return true
    }

    /**
     * Changes only what the block sets; every property the block does not touch keeps this
     * object's value, and the receiver itself is unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConfigRuleComplianceFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var awsRegion: String? = null
        public var complianceType: ComplianceType? = null
        public var configRuleName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfigRuleComplianceFilters) : this() {
            this.accountId = x.accountId
            this.awsRegion = x.awsRegion
            this.complianceType = x.complianceType
            this.configRuleName = x.configRuleName
        }

        @PublishedApi
        internal fun build(): ConfigRuleComplianceFilters = ConfigRuleComplianceFilters(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
