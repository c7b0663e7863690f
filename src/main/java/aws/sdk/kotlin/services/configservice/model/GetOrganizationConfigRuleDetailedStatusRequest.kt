/*
 * Carries the inputs for a detailed status query on an organization config rule: optional status
 * filters, a page limit, a continuation token and the rule name. A mutable Builder gathers them,
 * and build() passes the builder to the private constructor. That constructor reads each field
 * once, so builder edits made after build() do not reach the request. copy lets a caller keep the
 * rule name, filters and limit while the block sets the next token. Equality and hashing cover all
 * four fields in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetOrganizationConfigRuleDetailedStatusRequest private constructor(builder: Builder) {
    public val filters: StatusDetailFilters? = builder.filters
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken
    public val organizationConfigRuleName: String? = builder.organizationConfigRuleName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetOrganizationConfigRuleDetailedStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetOrganizationConfigRuleDetailedStatusRequest(")
        append("filters=$filters,")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("organizationConfigRuleName=$organizationConfigRuleName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        // The limit is added as its Int value. Example: null filters, limit 20, null token and
        // null name give 0, then 31*0+20 = 20, then 31*20 = 620, then 31*620 = 19220.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (organizationConfigRuleName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetOrganizationConfigRuleDetailedStatusRequest

        if (filters != other.filters) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (organizationConfigRuleName != other.organizationConfigRuleName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetOrganizationConfigRuleDetailedStatusRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: StatusDetailFilters? = null
        public var limit: Int? = null
        public var nextToken: String? = null
        public var organizationConfigRuleName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetOrganizationConfigRuleDetailedStatusRequest) : this() {
            this.filters = x.filters
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.organizationConfigRuleName = x.organizationConfigRuleName
        }

        @PublishedApi
        internal fun build(): GetOrganizationConfigRuleDetailedStatusRequest = GetOrganizationConfigRuleDetailedStatusRequest(this)

        // Builds new filters from the block and replaces any set before; nothing is merged.
        public fun filters(block: StatusDetailFilters.Builder.() -> Unit) {
            this.filters = StatusDetailFilters.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
