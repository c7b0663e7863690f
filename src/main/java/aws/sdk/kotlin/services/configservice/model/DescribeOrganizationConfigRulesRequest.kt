/*
 * Holds an optional Int limit, token string and list of rule name strings as an immutable value
 * that callers build with DescribeOrganizationConfigRulesRequest { ... }. The companion invoke
 * applies the block to a new Builder and builds. copy applies the block to a Builder loaded from
 * this instance, so fields the block leaves unset keep their previous values rather than reverting
 * to null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeOrganizationConfigRulesRequest private constructor(builder: Builder) {
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken
    public val organizationConfigRuleNames: List<String>? = builder.organizationConfigRuleNames

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeOrganizationConfigRulesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeOrganizationConfigRulesRequest(")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("organizationConfigRuleNames=$organizationConfigRuleNames")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashing starts from limit, so two requests that differ only in limit hash differently.
        // Limit 1 versus limit 2, with the rest null, gives 961 versus 1922.
        var result = limit ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (organizationConfigRuleNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeOrganizationConfigRulesRequest

        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (organizationConfigRuleNames != other.organizationConfigRuleNames) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeOrganizationConfigRulesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var limit: Int? = null
        public var nextToken: String? = null
        public var organizationConfigRuleNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeOrganizationConfigRulesRequest) : this() {
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.organizationConfigRuleNames = x.organizationConfigRuleNames
        }

        // The private constructor reads the three vars once, so later writes to this Builder do
        // not affect the returned request.
        @PublishedApi
        internal fun build(): DescribeOrganizationConfigRulesRequest = DescribeOrganizationConfigRulesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
