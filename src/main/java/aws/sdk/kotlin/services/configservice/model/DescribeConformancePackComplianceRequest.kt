/*
 * Carries the inputs for a paged conformance pack compliance query: a pack name, optional filters,
 * a page size and the token from the previous page. Values are gathered in the mutable Builder and
 * frozen by the private constructor. The companion invoke starts from an empty Builder, while copy
 * starts from an existing request, which suits fetching the next page by overriding only
 * nextToken. Equality and hashing cover all four fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeConformancePackComplianceRequest private constructor(builder: Builder) {
    /**
     * Name of the conformance pack.
     */
    val conformancePackName: String? = builder.conformancePackName

    /**
     * A `ConformancePackComplianceFilters` object.
     */
    val filters: ConformancePackComplianceFilters? = builder.filters

    /**
     * The maximum number of AWS Config rules within a conformance pack are returned on each page.
     */
    val limit: Int? = builder.limit

    /**
     * The `nextToken` string returned on a previous page that you use to get the next page of results in a paginated
     * response.
     */
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeConformancePackComplianceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConformancePackComplianceRequest(")
        append("conformancePackName=$conformancePackName,")
        append("filters=$filters,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = conformancePackName?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        // The Int limit is added directly as its own hash. With only limit = 10 set, the steps
        // give 0, 0, 10, then 31*10 = 310.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConformancePackComplianceRequest

        if (conformancePackName != other.conformancePackName) return false
        if (filters != other.filters) return false
        // Compared as a nullable Int, so a null limit and a limit of 0 are unequal even though
        // both add 0 to the hash.
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): DescribeConformancePackComplianceRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var conformancePackName: String? = null

        var filters: ConformancePackComplianceFilters? = null

        var limit: Int? = null

        var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeConformancePackComplianceRequest) : this() {
            this.conformancePackName = x.conformancePackName
            this.filters = x.filters
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConformancePackComplianceRequest = DescribeConformancePackComplianceRequest(this)

        // Builds the nested filters from the block and assigns them, replacing any filters set
        // before instead of merging into them.
        fun filters(block: ConformancePackComplianceFilters.Builder.() -> Unit) {
            this.filters = ConformancePackComplianceFilters.invoke(block)
        }

        // Returns this builder as is; no field is adjusted before build.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
