/*
 * Describes a report as an immutable value of twelve optional fields, including two Instant
 * timestamps. The fields are filled through a Builder and built without any null checks, so an
 * empty block yields an instance whose fields are all null. Three nested values can be assigned
 * directly or built from their own Builder lambdas. copy starts a Builder from an existing report
 * so single fields can be changed. equals, hashCode and toString all walk the twelve fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Report private constructor(builder: Builder) {
    /**
     * Every field is read straight from the Builder with no check, so any combination of nulls is
     * accepted.
     */
    public val arn: String? = builder.arn
    public val codeCoverageSummary: CodeCoverageReportSummary? = builder.codeCoverageSummary
    /**
     * created and expired are independent optional values; nothing here enforces any order between
     * them.
     */
    public val created: Instant? = builder.created
    public val executionId: String? = builder.executionId
    public val expired: Instant? = builder.expired
    public val exportConfig: ReportExportConfig? = builder.exportConfig
    public val name: String? = builder.name
    public val reportGroupArn: String? = builder.reportGroupArn
    public val status: ReportStatusType? = builder.status
    public val testSummary: TestReportSummary? = builder.testSummary
    public val truncated: Boolean? = builder.truncated
    public val type: ReportType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Report = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Report(")
        append("arn=$arn,")
        append("codeCoverageSummary=$codeCoverageSummary,")
        append("created=$created,")
        append("executionId=$executionId,")
        append("expired=$expired,")
        append("exportConfig=$exportConfig,")
        append("name=$name,")
        append("reportGroupArn=$reportGroupArn,")
        append("status=$status,")
        append("testSummary=$testSummary,")
        append("truncated=$truncated,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds the fields with multiplier 31, and each null contributes 0; overflow wraps. Example: a
     * report with only truncated = true reaches 1231 at truncated, since true hashes to 1231 on
     * the JVM. The null type then gives 31 * 1231 + 0 = 38161.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (codeCoverageSummary?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (executionId?.hashCode() ?: 0)
        result = 31 * result + (expired?.hashCode() ?: 0)
        result = 31 * result + (exportConfig?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (reportGroupArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (testSummary?.hashCode() ?: 0)
        result = 31 * result + (truncated?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Each of the twelve fields must be equal by ==, with null equal only to null. The first
     * difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Report

        if (arn != other.arn) return false
        if (codeCoverageSummary != other.codeCoverageSummary) return false
        if (created != other.created) return false
        if (executionId != other.executionId) return false
        if (expired != other.expired) return false
        if (exportConfig != other.exportConfig) return false
        if (name != other.name) return false
        if (reportGroupArn != other.reportGroupArn) return false
        if (status != other.status) return false
        if (testSummary != other.testSummary) return false
        if (truncated != other.truncated) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Fields the block does not touch keep their values, so a block that sets only status changes
     * only status.
     */
    public fun copy(block: Builder.() -> Unit = {}): Report = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var codeCoverageSummary: CodeCoverageReportSummary? = null
        public var created: Instant? = null
        public var executionId: String? = null
        public var expired: Instant? = null
        public var exportConfig: ReportExportConfig? = null
        public var name: String? = null
        public var reportGroupArn: String? = null
        public var status: ReportStatusType? = null
        public var testSummary: TestReportSummary? = null
        public var truncated: Boolean? = null
        public var type: ReportType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Report) : this() {
            this.arn = x.arn
            this.codeCoverageSummary = x.codeCoverageSummary
            this.created = x.created
            this.executionId = x.executionId
            this.expired = x.expired
            this.exportConfig = x.exportConfig
            this.name = x.name
            this.reportGroupArn = x.reportGroupArn
            this.status = x.status
            this.testSummary = x.testSummary
            this.truncated = x.truncated
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Report = Report(this)

        // Builds a new summary from an empty nested Builder and replaces whatever
        // codeCoverageSummary held. exportConfig and testSummary below work the same way.
        public fun codeCoverageSummary(block: CodeCoverageReportSummary.Builder.() -> Unit) {
            this.codeCoverageSummary = CodeCoverageReportSummary.Builder().apply(block).build()
        }

        public fun exportConfig(block: ReportExportConfig.Builder.() -> Unit) {
            this.exportConfig = ReportExportConfig.Builder().apply(block).build()
        }

        public fun testSummary(block: TestReportSummary.Builder.() -> Unit) {
            this.testSummary = TestReportSummary.Builder().apply(block).build()
        }

        // No Report field is required, so nothing is filled in and the same Builder is returned.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
