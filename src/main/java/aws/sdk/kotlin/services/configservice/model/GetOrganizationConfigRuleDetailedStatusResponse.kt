/*
 * Holds one page of per-member-account status for an organization config rule, along with the
 * token for the next page. A mutable Builder collects both values, and build() hands it to the
 * private constructor, which reads them once. The companion invoke builds from scratch, while copy
 * starts from an existing response. Equality and hashing use the token first and then the status
 * list, compared element by element in order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetOrganizationConfigRuleDetailedStatusResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val organizationConfigRuleDetailedStatus: List<MemberAccountStatus>? = builder.organizationConfigRuleDetailedStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetOrganizationConfigRuleDetailedStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetOrganizationConfigRuleDetailedStatusResponse(")
        append("nextToken=$nextToken,")
        append("organizationConfigRuleDetailedStatus=$organizationConfigRuleDetailedStatus")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Example: token hash t and a null list give 31*t + 0. An empty list instead adds 1 by the
        // List hash contract, giving 31*t + 1.
        result = 31 * result + (organizationConfigRuleDetailedStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetOrganizationConfigRuleDetailedStatusResponse

        if (nextToken != other.nextToken) return false
        if (organizationConfigRuleDetailedStatus != other.organizationConfigRuleDetailedStatus) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetOrganizationConfigRuleDetailedStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var organizationConfigRuleDetailedStatus: List<MemberAccountStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetOrganizationConfigRuleDetailedStatusResponse) : this() {
            this.nextToken = x.nextToken
            // The new builder holds the same list object as the source response, not a copy of it.
            this.organizationConfigRuleDetailedStatus = x.organizationConfigRuleDetailedStatus
        }

        @PublishedApi
        internal fun build(): GetOrganizationConfigRuleDetailedStatusResponse = GetOrganizationConfigRuleDetailedStatusResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
