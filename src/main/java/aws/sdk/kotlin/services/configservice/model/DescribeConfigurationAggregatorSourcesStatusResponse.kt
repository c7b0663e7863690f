/*
 * Holds one page of aggregated source status entries and the token for the next page. Values enter
 * only through Builder, whether created fresh via the companion invoke or seeded from an instance
 * by copy. After construction the properties are read-only vals.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConfigurationAggregatorSourcesStatusResponse private constructor(builder: Builder) {
    public val aggregatedSourceStatusList: List<AggregatedSourceStatus>? = builder.aggregatedSourceStatusList
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeConfigurationAggregatorSourcesStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeConfigurationAggregatorSourcesStatusResponse(")
        append("aggregatedSourceStatusList=$aggregatedSourceStatusList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The list hash depends on each element's hash and on their order, so reordering the
        // entries changes the result.
        var result = aggregatedSourceStatusList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeConfigurationAggregatorSourcesStatusResponse

        // Each element is compared with its own equals. An empty list and a null list are not
        // equal.
        if (aggregatedSourceStatusList != other.aggregatedSourceStatusList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeConfigurationAggregatorSourcesStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregatedSourceStatusList: List<AggregatedSourceStatus>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Seeding from an existing response lets copy change one field while keeping the other.
        @PublishedApi
        internal constructor(x: DescribeConfigurationAggregatorSourcesStatusResponse) : this() {
            this.aggregatedSourceStatusList = x.aggregatedSourceStatusList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeConfigurationAggregatorSourcesStatusResponse = DescribeConfigurationAggregatorSourcesStatusResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
