/*
 * Carries the result of a report group trend query: an optional list of raw report data and
 * optional aggregate stats. Builder is the only way to construct it, either fresh through invoke
 * or seeded from an existing response through copy. The stats helper on Builder lets callers build
 * the nested stats inline. equals and hashCode use both fields.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetReportGroupTrendResponse private constructor(builder: Builder) {
    public val rawData: List<ReportWithRawData>? = builder.rawData
    public val stats: ReportGroupTrendStats? = builder.stats

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetReportGroupTrendResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetReportGroupTrendResponse(")
        append("rawData=$rawData,")
        append("stats=$stats")
        append(")")
    }

    override fun hashCode(): Int {
        // rawData uses list hashing, so the result depends on element order and on each element's
        // hash; null counts as 0.
        var result = rawData?.hashCode() ?: 0
        result = 31 * result + (stats?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetReportGroupTrendResponse

        // List equality, so the same reports in a different order are unequal.
        if (rawData != other.rawData) return false
        if (stats != other.stats) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetReportGroupTrendResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var rawData: List<ReportWithRawData>? = null
        public var stats: ReportGroupTrendStats? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetReportGroupTrendResponse) : this() {
            this.rawData = x.rawData
            this.stats = x.stats
        }

        @PublishedApi
        internal fun build(): GetReportGroupTrendResponse = GetReportGroupTrendResponse(this)

        // Builds a brand-new ReportGroupTrendStats from an empty builder and replaces any stats
        // already set. Values from an earlier stats are not merged in.
        public fun stats(block: ReportGroupTrendStats.Builder.() -> Unit) {
            this.stats = ReportGroupTrendStats.Builder().apply(block).build()
        }

        // Returns the builder unchanged; rawData and stats may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
