/*
 * Carries an optional list of conformance pack compliance summaries, an optional group key string
 * and an optional nextToken as an immutable value built through the nested builder. invoke and
 * copy each run the caller's lambda on a builder, and build then hands it to the private
 * constructor, which reads each field once. No field is required, so any field left unset stays
 * null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAggregateConformancePackComplianceSummaryResponse private constructor(builder: Builder) {
    public val aggregateConformancePackComplianceSummaries: List<AggregateConformancePackComplianceSummary>? = builder.aggregateConformancePackComplianceSummaries
    public val groupByKey: String? = builder.groupByKey
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAggregateConformancePackComplianceSummaryResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field with nulls shown as null, e.g.
     * GetAggregateConformancePackComplianceSummaryResponse(aggregateConformancePackComplianceSummaries=null,groupByKey=null,nextToken=null)
     * for an empty response.
     */
    override fun toString(): String = buildString {
        append("GetAggregateConformancePackComplianceSummaryResponse(")
        append("aggregateConformancePackComplianceSummaries=$aggregateConformancePackComplianceSummaries,")
        append("groupByKey=$groupByKey,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds three hashes in declaration order as 31 * result + hash, with 0 for null. Both
        // equals and this use the same fields, so equal responses hash alike.
        var result = aggregateConformancePackComplianceSummaries?.hashCode() ?: 0
        result = 31 * result + (groupByKey?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAggregateConformancePackComplianceSummaryResponse

        if (aggregateConformancePackComplianceSummaries != other.aggregateConformancePackComplianceSummaries) return false
        if (groupByKey != other.groupByKey) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetAggregateConformancePackComplianceSummaryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregateConformancePackComplianceSummaries: List<AggregateConformancePackComplianceSummary>? = null
        public var groupByKey: String? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAggregateConformancePackComplianceSummaryResponse) : this() {
            // Copies the list reference, so a copied response shares its list with the source.
            this.aggregateConformancePackComplianceSummaries = x.aggregateConformancePackComplianceSummaries
            this.groupByKey = x.groupByKey
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetAggregateConformancePackComplianceSummaryResponse = GetAggregateConformancePackComplianceSummaryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
