/*
 * Immutable summary of branch and line coverage totals, carrying two percentages and four counts,
 * all optional. A Builder holds mutable copies of the fields, and both the companion invoke and
 * copy() finish by calling build(). equals and hashCode walk all six fields in declaration order.
 * The percentages are stored as given, not computed from the counts.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CodeCoverageReportSummary private constructor(builder: Builder) {
    public val branchCoveragePercentage: Double? = builder.branchCoveragePercentage
    public val branchesCovered: Int? = builder.branchesCovered
    public val branchesMissed: Int? = builder.branchesMissed
    public val lineCoveragePercentage: Double? = builder.lineCoveragePercentage
    public val linesCovered: Int? = builder.linesCovered
    public val linesMissed: Int? = builder.linesMissed

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CodeCoverageReportSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CodeCoverageReportSummary(")
        append("branchCoveragePercentage=$branchCoveragePercentage,")
        append("branchesCovered=$branchesCovered,")
        append("branchesMissed=$branchesMissed,")
        append("lineCoveragePercentage=$lineCoveragePercentage,")
        append("linesCovered=$linesCovered,")
        append("linesMissed=$linesMissed")
        append(")")
    }

    override fun hashCode(): Int {
        var result = branchCoveragePercentage?.hashCode() ?: 0
        // Worked example: with only branchesCovered = 2 set, the hash runs 0, 2, 62, 1922, 59582
        // and ends at 1847042, since each later null field multiplies by 31 and adds 0.
        result = 31 * result + (branchesCovered ?: 0)
        result = 31 * result + (branchesMissed ?: 0)
        result = 31 * result + (lineCoveragePercentage?.hashCode() ?: 0)
        result = 31 * result + (linesCovered ?: 0)
        result = 31 * result + (linesMissed ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CodeCoverageReportSummary

        // Double fields use Kotlin equality on nullable values, so two nulls match and a null
        // never matches a number.
        if (branchCoveragePercentage != other.branchCoveragePercentage) return false
        if (branchesCovered != other.branchesCovered) return false
        if (branchesMissed != other.branchesMissed) return false
        if (lineCoveragePercentage != other.lineCoveragePercentage) return false
        if (linesCovered != other.linesCovered) return false
        if (linesMissed != other.linesMissed) return false

        return true
    }

    /**
     * The receiving Builder starts from this instance's six values, so the block only needs to set
     * the fields that change.
     */
    public fun copy(block: Builder.() -> Unit = {}): CodeCoverageReportSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var branchCoveragePercentage: Double? = null
        public var branchesCovered: Int? = null
        public var branchesMissed: Int? = null
        public var lineCoveragePercentage: Double? = null
        public var linesCovered: Int? = null
        public var linesMissed: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CodeCoverageReportSummary) : this() {
            this.branchCoveragePercentage = x.branchCoveragePercentage
            this.branchesCovered = x.branchesCovered
            this.branchesMissed = x.branchesMissed
            this.lineCoveragePercentage = x.lineCoveragePercentage
            this.linesCovered = x.linesCovered
            this.linesMissed = x.linesMissed
        }

        @PublishedApi
        internal fun build(): CodeCoverageReportSummary = CodeCoverageReportSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
