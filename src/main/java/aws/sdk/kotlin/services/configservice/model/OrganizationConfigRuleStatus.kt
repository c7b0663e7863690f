/*
 * Immutable status record for an organization config rule, created only through its nested Builder
 * via the companion invoke or copy. The rule name and organizationRuleStatus are required and are
 * checked when build() calls the private constructor. The error code, message and update time may
 * be null. equals, hashCode and toString cover the same five fields.
 */
package aws.sdk.kotlin.services.configservice.model

public class OrganizationConfigRuleStatus private constructor(builder: Builder) {
    public val errorCode: kotlin.String? = builder.errorCode
    public val errorMessage: kotlin.String? = builder.errorMessage
    public val lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdateTime
    public val organizationConfigRuleName: kotlin.String = requireNotNull(builder.organizationConfigRuleName) { "A non-null value must be provided for organizationConfigRuleName" }
    /**
     * A missing status throws IllegalArgumentException here; when correctErrors runs first, it
     * sets an SdkUnknown value instead.
     */
    public val organizationRuleStatus: aws.sdk.kotlin.services.configservice.model.OrganizationRuleStatus = requireNotNull(builder.organizationRuleStatus) { "A non-null value must be provided for organizationRuleStatus" }

    public override fun toString(): String = buildString {
        append("OrganizationConfigRuleStatus(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("organizationConfigRuleName=$organizationConfigRuleName,")
        append("organizationRuleStatus=$organizationRuleStatus")
        append(")")
    }

    /**
     * With errorCode, errorMessage and lastUpdateTime all null, the leading steps fold to 0 and
     * the result is 31 * nameHash + statusHash.
     */
    public override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (organizationConfigRuleName.hashCode())
        result = 31 * result + (organizationRuleStatus.hashCode())
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact runtime class match, so null and other types are unequal.
        if (javaClass != other?.javaClass) return false

        other as OrganizationConfigRuleStatus

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (organizationConfigRuleName != other.organizationConfigRuleName) return false
        if (organizationRuleStatus != other.organizationRuleStatus) return false

        return true
    }

    /**
     * Rebuilds from a Builder seeded with all five fields, so the required checks run again after
     * the block's edits.
     */
    public fun copy(block: OrganizationConfigRuleStatus.Builder.() -> kotlin.Unit = {}): OrganizationConfigRuleStatus {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: OrganizationConfigRuleStatus.Builder.() -> kotlin.Unit): OrganizationConfigRuleStatus = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var errorCode: kotlin.String? = null
        public var errorMessage: kotlin.String? = null
        public var lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var organizationConfigRuleName: kotlin.String? = null
        public var organizationRuleStatus: aws.sdk.kotlin.services.configservice.model.OrganizationRuleStatus? = null

        @PublishedApi
        internal constructor(x: OrganizationConfigRuleStatus) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.lastUpdateTime = x.lastUpdateTime
            this.organizationConfigRuleName = x.organizationConfigRuleName
            this.organizationRuleStatus = x.organizationRuleStatus
        }

        @PublishedApi
        internal fun build(): OrganizationConfigRuleStatus = OrganizationConfigRuleStatus(this)

        /**
         * Replaces only null fields, giving the name a non-null value and the status an SdkUnknown
         * value, so build() succeeds. Values already set stay as they are, and the same builder is
         * returned.
         */
        internal fun correctErrors(): Builder {
            if (organizationConfigRuleName == null) organizationConfigRuleName = ""
            if (organizationRuleStatus == null) organizationRuleStatus = OrganizationRuleStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
