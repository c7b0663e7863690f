/*
 * Carries an optional list of compliance counts, an optional group key as a plain string and an
 * optional nextToken as an immutable value built through the nested builder. invoke and copy each
 * apply a caller's lambda to a builder and then call build, which passes the builder to the
 * private constructor. Equality and hashing use all three fields, so equal responses hash alike.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAggregateConfigRuleComplianceSummaryResponse private constructor(builder: Builder) {
    public val aggregateComplianceCounts: List<AggregateComplianceCount>? = builder.aggregateComplianceCounts
    /**
     * Unlike the request's enum-typed key, groupByKey here is a String, so it compares and hashes
     * as text.
     */
    public val groupByKey: String? = builder.groupByKey
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAggregateConfigRuleComplianceSummaryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAggregateConfigRuleComplianceSummaryResponse(")
        append("aggregateComplianceCounts=$aggregateComplianceCounts,")
        append("groupByKey=$groupByKey,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds three hashes as 31 * result + hash with 0 for null, so an all-null response hashes
        // to 0. Overflow wraps silently.
        var result = aggregateComplianceCounts?.hashCode() ?: 0
        result = 31 * result + (groupByKey?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAggregateConfigRuleComplianceSummaryResponse

        if (aggregateComplianceCounts != other.aggregateComplianceCounts) return false
        if (groupByKey != other.groupByKey) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetAggregateConfigRuleComplianceSummaryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregateComplianceCounts: List<AggregateComplianceCount>? = null
        public var groupByKey: String? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAggregateConfigRuleComplianceSummaryResponse) : this() {
            this.aggregateComplianceCounts = x.aggregateComplianceCounts
            this.groupByKey = x.groupByKey
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetAggregateConfigRuleComplianceSummaryResponse = GetAggregateConfigRuleComplianceSummaryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
