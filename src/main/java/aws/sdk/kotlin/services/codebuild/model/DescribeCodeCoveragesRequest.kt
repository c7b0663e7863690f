/*
 * Carries the options for a paged code-coverage query: a report ARN, optional lower and upper
 * line-coverage percentages, a page size, a continuation token and sort choices. Values are
 * gathered in the mutable Builder, either fresh through the companion invoke or pre-filled from an
 * existing request through copy, and build() freezes them into read-only properties. No field is
 * required, so build() never rejects a builder here. No range check is applied to the percentages
 * or to maxResults.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCodeCoveragesRequest private constructor(builder: Builder) {
    public val maxLineCoveragePercentage: Double? = builder.maxLineCoveragePercentage
    public val maxResults: Int? = builder.maxResults
    public val minLineCoveragePercentage: Double? = builder.minLineCoveragePercentage
    public val nextToken: String? = builder.nextToken
    public val reportArn: String? = builder.reportArn
    public val sortBy: ReportCodeCoverageSortByType? = builder.sortBy
    public val sortOrder: SortOrderType? = builder.sortOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeCodeCoveragesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeCodeCoveragesRequest(")
        append("maxLineCoveragePercentage=$maxLineCoveragePercentage,")
        append("maxResults=$maxResults,")
        append("minLineCoveragePercentage=$minLineCoveragePercentage,")
        append("nextToken=$nextToken,")
        append("reportArn=$reportArn,")
        append("sortBy=$sortBy,")
        append("sortOrder=$sortOrder")
        append(")")
    }

    override fun hashCode(): Int {
        var result = maxLineCoveragePercentage?.hashCode() ?: 0
        // maxResults adds its raw Int value, so null and 0 contribute the same amount; equals
        // still tells them apart. Example with only maxResults = 5 set: start at 0, then 5, 155,
        // 4805, 148955, 4617605 and finally 143145755. Larger values wrap around silently under
        // Int arithmetic.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (minLineCoveragePercentage?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (reportArn?.hashCode() ?: 0)
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, not merely a subtype, before any field is compared.
        if (other == null || this::class != other::class) return false

        other as DescribeCodeCoveragesRequest

        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (maxLineCoveragePercentage != other.maxLineCoveragePercentage) return false
        if (maxResults != other.maxResults) return false
        if (minLineCoveragePercentage != other.minLineCoveragePercentage) return false
        if (nextToken != other.nextToken) return false
        if (reportArn != other.reportArn) return false
        if (sortBy != other.sortBy) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeCodeCoveragesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxLineCoveragePercentage: Double? = null
        public var maxResults: Int? = null
        public var minLineCoveragePercentage: Double? = null
        public var nextToken: String? = null
        public var reportArn: String? = null
        public var sortBy: ReportCodeCoverageSortByType? = null
        public var sortOrder: SortOrderType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeCodeCoveragesRequest) : this() {
            this.maxLineCoveragePercentage = x.maxLineCoveragePercentage
            this.maxResults = x.maxResults
            this.minLineCoveragePercentage = x.minLineCoveragePercentage
            this.nextToken = x.nextToken
            this.reportArn = x.reportArn
            this.sortBy = x.sortBy
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): DescribeCodeCoveragesRequest = DescribeCodeCoveragesRequest(this)

        // Returns the same builder unchanged, because none of these optional fields needs a
        // fallback value.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
