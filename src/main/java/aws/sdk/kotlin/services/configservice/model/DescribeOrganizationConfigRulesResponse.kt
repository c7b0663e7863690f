/*
 * Holds an optional token string and an optional list of OrganizationConfigRule objects as an
 * immutable value made only through its nested Builder. It is created either from scratch by the
 * companion invoke or from an existing instance by copy. equals, hashCode and toString all cover
 * exactly these two fields in the same order, token first.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeOrganizationConfigRulesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val organizationConfigRules: List<OrganizationConfigRule>? = builder.organizationConfigRules

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeOrganizationConfigRulesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeOrganizationConfigRulesResponse(")
        append("nextToken=$nextToken,")
        append("organizationConfigRules=$organizationConfigRules")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (organizationConfigRules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // Smart cast after the class check above, which guarantees the cast succeeds.
        other as DescribeOrganizationConfigRulesResponse

        if (nextToken != other.nextToken) return false
        if (organizationConfigRules != other.organizationConfigRules) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeOrganizationConfigRulesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var organizationConfigRules: List<OrganizationConfigRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeOrganizationConfigRulesResponse) : this() {
            // Copies the references, so the list object is shared between the original and
            // anything built from this Builder until the block replaces it.
            this.nextToken = x.nextToken
            this.organizationConfigRules = x.organizationConfigRules
        }

        @PublishedApi
        internal fun build(): DescribeOrganizationConfigRulesResponse = DescribeOrganizationConfigRulesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
