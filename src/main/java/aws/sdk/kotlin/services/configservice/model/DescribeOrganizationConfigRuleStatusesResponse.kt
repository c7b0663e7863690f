/*
 * Holds an optional token string and an optional list of OrganizationConfigRuleStatus objects as
 * an immutable value constructed only by its Builder's build. Instances come from the companion
 * invoke on a fresh Builder, or from copy on a Builder pre-filled with this instance's two fields.
 * Both fields are nullable and build supplies no defaults, so an unset field stays null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeOrganizationConfigRuleStatusesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val organizationConfigRuleStatuses: List<OrganizationConfigRuleStatus>? = builder.organizationConfigRuleStatuses

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeOrganizationConfigRuleStatusesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeOrganizationConfigRuleStatusesResponse(")
        append("nextToken=$nextToken,")
        append("organizationConfigRuleStatuses=$organizationConfigRuleStatuses")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the token hash and the list hash with the multiplier 31, with nulls counting as
        // 0. With both fields null the result is 0; with only an empty list it is 31*0+1 = 1.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (organizationConfigRuleStatuses?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeOrganizationConfigRuleStatusesResponse

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (nextToken != other.nextToken) return false
        if (organizationConfigRuleStatuses != other.organizationConfigRuleStatuses) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeOrganizationConfigRuleStatusesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var organizationConfigRuleStatuses: List<OrganizationConfigRuleStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeOrganizationConfigRuleStatusesResponse) : this() {
            this.nextToken = x.nextToken
            this.organizationConfigRuleStatuses = x.organizationConfigRuleStatuses
        }

        @PublishedApi
        internal fun build(): DescribeOrganizationConfigRuleStatusesResponse = DescribeOrganizationConfigRuleStatusesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
