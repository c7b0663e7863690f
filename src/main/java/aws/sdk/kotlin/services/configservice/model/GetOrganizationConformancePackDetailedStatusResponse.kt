/*
 * Carries one page of organization conformance pack detailed statuses together with a token, as an
 * immutable value assembled through its Builder. The private constructor reads the Builder's two
 * fields once, and copy seeds a new Builder from an existing response before running the caller's
 * block.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetOrganizationConformancePackDetailedStatusResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * The list reference is kept as supplied, not copied, so this response and the Builder that
     * built it share the same list object.
     */
    public val organizationConformancePackDetailedStatuses: List<OrganizationConformancePackDetailedStatus>? = builder.organizationConformancePackDetailedStatuses

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetOrganizationConformancePackDetailedStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetOrganizationConformancePackDetailedStatusResponse(")
        append("nextToken=$nextToken,")
        append("organizationConformancePackDetailedStatuses=$organizationConformancePackDetailedStatuses")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // A null list adds 0, while an empty list adds its List hash of 1, so the two cases hash
        // differently; a non-empty list's hash depends on every element in order.
        result = 31 * result + (organizationConformancePackDetailedStatuses?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetOrganizationConformancePackDetailedStatusResponse

        if (nextToken != other.nextToken) return false
        // List == compares elements in order, so a null list never equals an empty one.
        if (organizationConformancePackDetailedStatuses != other.organizationConformancePackDetailedStatuses) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetOrganizationConformancePackDetailedStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var organizationConformancePackDetailedStatuses: List<OrganizationConformancePackDetailedStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetOrganizationConformancePackDetailedStatusResponse) : this() {
            this.nextToken = x.nextToken
            this.organizationConformancePackDetailedStatuses = x.organizationConformancePackDetailedStatuses
        }

        @PublishedApi
        internal fun build(): GetOrganizationConformancePackDetailedStatusResponse = GetOrganizationConformancePackDetailedStatusResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
