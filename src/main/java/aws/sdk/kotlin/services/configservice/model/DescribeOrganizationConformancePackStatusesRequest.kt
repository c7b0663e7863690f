/*
 * Holds an optional Int limit, token string and list of conformance pack name strings as an
 * immutable value built only through its Builder. Build runs after the caller's block, either on
 * an empty Builder via the companion invoke or on one pre-filled from this instance via copy.
 * build does no checks, so null, 0 or negative limits and empty or duplicate names all pass
 * through unchanged.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeOrganizationConformancePackStatusesRequest private constructor(builder: Builder) {
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken
    public val organizationConformancePackNames: List<String>? = builder.organizationConformancePackNames

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeOrganizationConformancePackStatusesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeOrganizationConformancePackStatusesRequest(")
        // Each field but the last ends with a comma, so the output reads like
        // DescribeOrganizationConformancePackStatusesRequest(limit=5,nextToken=null,organizationConformancePackNames=[a,
        // b]).
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("organizationConformancePackNames=$organizationConformancePackNames")
        append(")")
    }

    override fun hashCode(): Int {
        var result = limit ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // equals treats the same names in a different order as unequal, since List equality is
        // positional, and the list hash also depends on that order.
        result = 31 * result + (organizationConformancePackNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeOrganizationConformancePackStatusesRequest

        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (organizationConformancePackNames != other.organizationConformancePackNames) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeOrganizationConformancePackStatusesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var limit: Int? = null
        public var nextToken: String? = null
        public var organizationConformancePackNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeOrganizationConformancePackStatusesRequest) : this() {
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.organizationConformancePackNames = x.organizationConformancePackNames
        }

        @PublishedApi
        internal fun build(): DescribeOrganizationConformancePackStatusesRequest = DescribeOrganizationConformancePackStatusesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
