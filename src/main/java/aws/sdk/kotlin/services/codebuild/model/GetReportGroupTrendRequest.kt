/*
 * Carries the input for a report group trend query: a report count, a report group ARN and a trend
 * field, all optional at this level. Instances come only from Builder, through invoke for a fresh
 * one or copy for one seeded from an existing request. The constructor reads each builder field
 * once, so later changes to the builder do not affect a built request. equals and hashCode both
 * use the same three fields.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetReportGroupTrendRequest private constructor(builder: Builder) {
    public val numOfReports: Int? = builder.numOfReports
    public val reportGroupArn: String? = builder.reportGroupArn
    public val trendField: ReportGroupTrendFieldType? = builder.trendField

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetReportGroupTrendRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetReportGroupTrendRequest(")
        append("numOfReports=$numOfReports,")
        append("reportGroupArn=$reportGroupArn,")
        append("trendField=$trendField")
        append(")")
    }

    override fun hashCode(): Int {
        // numOfReports is its own hash, so the hash starts from the count itself. For example, 5
        // with the other fields null gives 5, then 31*5 = 155, then 31*155 = 4805. A null count
        // and a count of 0 hash alike, but equals still tells them apart.
        var result = numOfReports ?: 0
        result = 31 * result + (reportGroupArn?.hashCode() ?: 0)
        result = 31 * result + (trendField?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetReportGroupTrendRequest

        // Int? comparison, so null and 0 are unequal here.
        if (numOfReports != other.numOfReports) return false
        if (reportGroupArn != other.reportGroupArn) return false
        if (trendField != other.trendField) return false

        return true
    }

    /**
     * With an empty block, this yields a request equal to the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetReportGroupTrendRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var numOfReports: Int? = null
        public var reportGroupArn: String? = null
        public var trendField: ReportGroupTrendFieldType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetReportGroupTrendRequest) : this() {
            this.numOfReports = x.numOfReports
            this.reportGroupArn = x.reportGroupArn
            this.trendField = x.trendField
        }

        @PublishedApi
        internal fun build(): GetReportGroupTrendRequest = GetReportGroupTrendRequest(this)

        // Returns this unchanged; numOfReports stays null if it was never set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
