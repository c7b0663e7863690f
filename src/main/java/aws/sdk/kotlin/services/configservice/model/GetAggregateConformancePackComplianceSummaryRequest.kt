/*
 * Carries five optional request inputs, among them a nested filters object and a group key, as an
 * immutable value built through the nested builder. The companion invoke starts from an empty
 * builder, while copy starts from this request's values. In both, the caller's lambda runs before
 * build passes the builder to the private constructor. The builder's filters overload builds the
 * nested filters from its own lambda. Equality, hashing and toString use all five fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAggregateConformancePackComplianceSummaryRequest private constructor(builder: Builder) {
    public val configurationAggregatorName: String? = builder.configurationAggregatorName
    public val filters: AggregateConformancePackComplianceSummaryFilters? = builder.filters
    public val groupByKey: AggregateConformancePackComplianceSummaryGroupKey? = builder.groupByKey
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAggregateConformancePackComplianceSummaryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAggregateConformancePackComplianceSummaryRequest(")
        append("configurationAggregatorName=$configurationAggregatorName,")
        append("filters=$filters,")
        append("groupByKey=$groupByKey,")
        append("limit=$limit,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds as 31 * result + hash, with 0 for null and limit's own value. For example, with
        // only limit = 10 set, the result is 10 after limit and 310 after nextToken.
        var result = configurationAggregatorName?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (groupByKey?.hashCode() ?: 0)
        result = 31 * result + (limit ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class before comparing the five fields; filters and
        // groupByKey are compared with their own equals.
        if (other == null || this::class != other::class) return false

        other as GetAggregateConformancePackComplianceSummaryRequest

        if (configurationAggregatorName != other.configurationAggregatorName) return false
        if (filters != other.filters) return false
        if (groupByKey != other.groupByKey) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetAggregateConformancePackComplianceSummaryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationAggregatorName: String? = null
        public var filters: AggregateConformancePackComplianceSummaryFilters? = null
        public var groupByKey: AggregateConformancePackComplianceSummaryGroupKey? = null
        public var limit: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAggregateConformancePackComplianceSummaryRequest) : this() {
            this.configurationAggregatorName = x.configurationAggregatorName
            this.filters = x.filters
            this.groupByKey = x.groupByKey
            this.limit = x.limit
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetAggregateConformancePackComplianceSummaryRequest = GetAggregateConformancePackComplianceSummaryRequest(this)

        // Replaces any earlier filters with one built fresh from the block, so a second call
        // discards the first result.
        public fun filters(block: AggregateConformancePackComplianceSummaryFilters.Builder.() -> Unit) {
            this.filters = AggregateConformancePackComplianceSummaryFilters.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
