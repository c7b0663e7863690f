/*
 * Holds the inputs of one detailed-status query for an organization conformance pack as an
 * immutable value that only its Builder creates. The companion invoke starts from an empty
 * Builder, and copy seeds one from an existing request. Either way, build() hands the Builder to
 * the private constructor, which reads each field once. Nothing here validates the fields, so a
 * request with every field null builds without error.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetOrganizationConformancePackDetailedStatusRequest private constructor(builder: Builder) {
    public val filters: OrganizationResourceDetailedStatusFilters? = builder.filters
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken
    public val organizationConformancePackName: String? = builder.organizationConformancePackName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetOrganizationConformancePackDetailedStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetOrganizationConformancePackDetailedStatusRequest(")
        append("filters=$filters,")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("organizationConformancePackName=$organizationConformancePackName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        // An Int limit is its own hash: with only limit = 5 set, the result runs 0, 5, 155, 4805,
        // and large values wrap on Int overflow.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (organizationConformancePackName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match before the cast below; the four properties are then
        // compared with ==.
        if (other == null || this::class != other::class) return false

        other as GetOrganizationConformancePackDetailedStatusRequest

        if (filters != other.filters) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (organizationConformancePackName != other.organizationConformancePackName) return false

        return true
    }

    /**
     * The block runs after seeding, so it overrides only the fields it assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetOrganizationConformancePackDetailedStatusRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: OrganizationResourceDetailedStatusFilters? = null
        public var limit: Int? = null
        public var nextToken: String? = null
        public var organizationConformancePackName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetOrganizationConformancePackDetailedStatusRequest) : this() {
            this.filters = x.filters
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.organizationConformancePackName = x.organizationConformancePackName
        }

        @PublishedApi
        internal fun build(): GetOrganizationConformancePackDetailedStatusRequest = GetOrganizationConformancePackDetailedStatusRequest(this)

        // Builds new filters from the block and replaces any earlier value outright; nothing from
        // a previously assigned filters object is kept.
        public fun filters(block: OrganizationResourceDetailedStatusFilters.Builder.() -> Unit) {
            this.filters = OrganizationResourceDetailedStatusFilters.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
