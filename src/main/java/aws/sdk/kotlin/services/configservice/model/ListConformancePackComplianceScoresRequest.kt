/*
 * Gathers the optional inputs for listing conformance pack compliance scores: filters, a page
 * limit, a continuation token and sorting choices. A Builder collects them and build() copies each
 * into a read-only property. copy() starts a new Builder from an existing request, so only the
 * fields the block sets change. Equality, hashing and toString all walk the same five fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListConformancePackComplianceScoresRequest private constructor(builder: Builder) {
    public val filters: ConformancePackComplianceScoresFilters? = builder.filters
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken
    public val sortBy: SortBy? = builder.sortBy
    public val sortOrder: SortOrder? = builder.sortOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListConformancePackComplianceScoresRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListConformancePackComplianceScoresRequest(")
        append("filters=$filters,")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("sortBy=$sortBy,")
        append("sortOrder=$sortOrder")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        // Trace: filters null gives 0, and limit 50 gives 31 * 0 + 50 = 50. A null token then
        // gives 1550, and null sortBy and sortOrder give 48050 and 1489550. A null limit adds the
        // same 0 as a limit of 0.
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListConformancePackComplianceScoresRequest

        if (filters != other.filters) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (sortBy != other.sortBy) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListConformancePackComplianceScoresRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every builder field starts null, and a field left null stays null in the built request.
        public var filters: ConformancePackComplianceScoresFilters? = null
        public var limit: Int? = null
        public var nextToken: String? = null
        public var sortBy: SortBy? = null
        public var sortOrder: SortOrder? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListConformancePackComplianceScoresRequest) : this() {
            this.filters = x.filters
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.sortBy = x.sortBy
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): ListConformancePackComplianceScoresRequest = ListConformancePackComplianceScoresRequest(this)

        // Builds a ConformancePackComplianceScoresFilters from the block and assigns it,
        // discarding any filters set before.
        public fun filters(block: ConformancePackComplianceScoresFilters.Builder.() -> Unit) {
            this.filters = ConformancePackComplianceScoresFilters.Builder().apply(block).build()
        }

        // Returns this builder as is, with no field checked or defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
