/*
 * Holds an optional token string and an optional list of OrganizationConformancePackStatus objects
 * as an immutable value created through its Builder. The companion invoke applies a block to an
 * empty Builder, while copy applies one to a Builder filled from this instance, so copy() with no
 * block returns an equal but separate object. Value equality and hashing rest on the list's own
 * equals and hashCode, which in turn rest on each status object's.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeOrganizationConformancePackStatusesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val organizationConformancePackStatuses: List<OrganizationConformancePackStatus>? = builder.organizationConformancePackStatuses

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeOrganizationConformancePackStatusesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeOrganizationConformancePackStatusesResponse(")
        append("nextToken=$nextToken,")
        append("organizationConformancePackStatuses=$organizationConformancePackStatuses")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // With the token and the list both null, the steps give 0 and then 31*0+0 = 0, the same
        // hash as an instance built with no fields set.
        result = 31 * result + (organizationConformancePackStatuses?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeOrganizationConformancePackStatusesResponse

        if (nextToken != other.nextToken) return false
        if (organizationConformancePackStatuses != other.organizationConformancePackStatuses) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeOrganizationConformancePackStatusesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var organizationConformancePackStatuses: List<OrganizationConformancePackStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeOrganizationConformancePackStatusesResponse) : this() {
            this.nextToken = x.nextToken
            this.organizationConformancePackStatuses = x.organizationConformancePackStatuses
        }

        @PublishedApi
        internal fun build(): DescribeOrganizationConformancePackStatusesResponse = DescribeOrganizationConformancePackStatusesResponse(this)

        // Returns the same Builder with nothing changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
