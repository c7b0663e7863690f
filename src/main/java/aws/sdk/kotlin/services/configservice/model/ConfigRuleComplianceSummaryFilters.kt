/*
 * Holds two optional properties as an immutable value made through its Builder. invoke builds one
 * from scratch and copy builds one from an existing instance; both paths end in build.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConfigRuleComplianceSummaryFilters private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val awsRegion: String? = builder.awsRegion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConfigRuleComplianceSummaryFilters = Builder().apply(block).build()
    }

    /**
     * With nothing set, this returns
     * ConfigRuleComplianceSummaryFilters(accountId=null,awsRegion=null).
     */
    override fun toString(): String = buildString {
        append("ConfigRuleComplianceSummaryFilters(")
        append("accountId=$accountId,")
        append("awsRegion=$awsRegion")
        append(")")
    }

    /**
     * Returns 31 * hash(accountId) + hash(awsRegion), with null counting as 0. So both null gives
     * 0, and swapping the two strings usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfigRuleComplianceSummaryFilters

        if (accountId != other.accountId) return false
        if (awsRegion != other.awsRegion) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConfigRuleComplianceSummaryFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var awsRegion: String? = null

        @PublishedApi
        internal constructor()

        // Copies both properties so that copy starts from the current values.
        @PublishedApi
        internal constructor(x: ConfigRuleComplianceSummaryFilters) : this() {
            this.accountId = x.accountId
            this.awsRegion = x.awsRegion
        }

        @PublishedApi
        internal fun build(): ConfigRuleComplianceSummaryFilters = ConfigRuleComplianceSummaryFilters(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
