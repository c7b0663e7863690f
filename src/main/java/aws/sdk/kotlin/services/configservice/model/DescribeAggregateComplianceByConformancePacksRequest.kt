/*
 * Models a query against an aggregator for conformance pack compliance, carrying an aggregator
 * name, optional AggregateConformancePackComplianceFilters, a limit and a nextToken. Fields are
 * fixed when build passes the Builder to the private constructor. The companion invoke fills an
 * empty builder. Copy first reloads all four values, so changing one field keeps the other three.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAggregateComplianceByConformancePacksRequest private constructor(builder: Builder) {
    public val configurationAggregatorName: String? = builder.configurationAggregatorName
    public val filters: AggregateConformancePackComplianceFilters? = builder.filters
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeAggregateComplianceByConformancePacksRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field in order, showing nulls as null and rendering filters with its own
     * toString.
     */
    override fun toString(): String = buildString {
        append("DescribeAggregateComplianceByConformancePacksRequest(")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("filters=$filters,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Hashes the fields in declaration order with a factor of 31, and limit adds its raw Int; with
     * a null name and filters, a limit of 10 and a null token, the result is 10*31 = 310.
     */
    override fun hashCode(): Int {
        var result = configurationAggregatorName?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAggregateComplianceByConformancePacksRequest

        if (configurationAggregatorName != other.configurationAggregatorName) return false
        if (filters != other.filters) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeAggregateComplianceByConformancePacksRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationAggregatorName: String? = null
        public var filters: AggregateConformancePackComplianceFilters? = null
        // Stays null unless set, and build does no range or sign check on it.
        public var limit: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Assigns all four fields from the source instance, including the filters reference.
        @PublishedApi
        internal constructor(x: DescribeAggregateComplianceByConformancePacksRequest) : this() {
            this.configurationAggregatorName = x.configurationAggregatorName
            this.filters = x.filters
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeAggregateComplianceByConformancePacksRequest = DescribeAggregateComplianceByConformancePacksRequest(this)

        // Replaces filters with a new object built from the lambda; calling it twice keeps only
        // the second result rather than merging the two.
        public fun filters(block: AggregateConformancePackComplianceFilters.Builder.() -> Unit) {
            this.filters = AggregateConformancePackComplianceFilters.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
