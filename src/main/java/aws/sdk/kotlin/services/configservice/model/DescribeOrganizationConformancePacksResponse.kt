/*
 * Holds an optional token string and an optional list of OrganizationConformancePack objects as an
 * immutable value built only by its Builder. Instances are created by the companion invoke from an
 * empty Builder, or by copy from one seeded with both fields. equals, hashCode and toString each
 * cover both fields, token first.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeOrganizationConformancePacksResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val organizationConformancePacks: List<OrganizationConformancePack>? = builder.organizationConformancePacks

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeOrganizationConformancePacksResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeOrganizationConformancePacksResponse(")
        append("nextToken=$nextToken,")
        append("organizationConformancePacks=$organizationConformancePacks")
        append(")")
    }

    override fun hashCode(): Int {
        // Null counts as 0 for either field, and an empty list adds 1. So an instance with no
        // token and an empty list hashes to 1, while one with a null list hashes to 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (organizationConformancePacks?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeOrganizationConformancePacksResponse

        if (nextToken != other.nextToken) return false
        if (organizationConformancePacks != other.organizationConformancePacks) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeOrganizationConformancePacksResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var organizationConformancePacks: List<OrganizationConformancePack>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeOrganizationConformancePacksResponse) : this() {
            this.nextToken = x.nextToken
            this.organizationConformancePacks = x.organizationConformancePacks
        }

        // Hands this Builder to the private constructor, which reads both vars once; changing the
        // Builder afterwards leaves the built response unchanged.
        @PublishedApi
        internal fun build(): DescribeOrganizationConformancePacksResponse = DescribeOrganizationConformancePacksResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
