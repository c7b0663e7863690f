/*
 * Immutable record of one coverage entry: percentages, covered and missed counts, a file path,
 * identifiers and an expiry instant, built only through its nested Builder. Callers either use the
 * companion invoke, which applies a block to a blank Builder, or copy(), which seeds a Builder
 * from an existing instance before applying the block. In both cases build() reads every Builder
 * field once into a val. No field is checked or derived: percentages and counts are stored exactly
 * as set, and any of them can be null.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CodeCoverage private constructor(builder: Builder) {
    public val branchCoveragePercentage: Double? = builder.branchCoveragePercentage
    public val branchesCovered: Int? = builder.branchesCovered
    public val branchesMissed: Int? = builder.branchesMissed
    public val expired: Instant? = builder.expired
    public val filePath: String? = builder.filePath
    public val id: String? = builder.id
    public val lineCoveragePercentage: Double? = builder.lineCoveragePercentage
    public val linesCovered: Int? = builder.linesCovered
    public val linesMissed: Int? = builder.linesMissed
    public val reportArn: String? = builder.reportArn

    public companion object {
        /**
         * Lets callers write CodeCoverage { linesCovered = 10 }; fields left unset stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CodeCoverage = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CodeCoverage(")
        append("branchCoveragePercentage=$branchCoveragePercentage,")
        append("branchesCovered=$branchesCovered,")
        append("branchesMissed=$branchesMissed,")
        append("expired=$expired,")
        append("filePath=$filePath,")
        append("id=$id,")
        append("lineCoveragePercentage=$lineCoveragePercentage,")
        append("linesCovered=$linesCovered,")
        append("linesMissed=$linesMissed,")
        append("reportArn=$reportArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = branchCoveragePercentage?.hashCode() ?: 0
        // Int fields enter the hash as their own value, since an Int's hash equals itself, and
        // null counts as 0. So branchesCovered 5 and null differ, while 0 and null hash alike.
        result = 31 * result + (branchesCovered ?: 0)
        result = 31 * result + (branchesMissed ?: 0)
        result = 31 * result + (expired?.hashCode() ?: 0)
        result = 31 * result + (filePath?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lineCoveragePercentage?.hashCode() ?: 0)
        result = 31 * result + (linesCovered ?: 0)
        result = 31 * result + (linesMissed ?: 0)
        result = 31 * result + (reportArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes rather than using is; because the class is final, this rejects
        // only objects of other types.
        if (other == null || this::class != other::class) return false

        other as CodeCoverage

        // Equality requires all ten fields to match, with null equal only to null.
        if (branchCoveragePercentage != other.branchCoveragePercentage) return false
        if (branchesCovered != other.branchesCovered) return false
        if (branchesMissed != other.branchesMissed) return false
        if (expired != other.expired) return false
        if (filePath != other.filePath) return false
        if (id != other.id) return false
        if (lineCoveragePercentage != other.lineCoveragePercentage) return false
        if (linesCovered != other.linesCovered) return false
        if (linesMissed != other.linesMissed) return false
        if (reportArn != other.reportArn) return false

        return true
    }

    /**
     * The default empty block yields a separate instance that is equal field for field.
     */
    public fun copy(block: Builder.() -> Unit = {}): CodeCoverage = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var branchCoveragePercentage: Double? = null
        public var branchesCovered: Int? = null
        public var branchesMissed: Int? = null
        public var expired: Instant? = null
        public var filePath: String? = null
        public var id: String? = null
        public var lineCoveragePercentage: Double? = null
        public var linesCovered: Int? = null
        public var linesMissed: Int? = null
        public var reportArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CodeCoverage) : this() {
            this.branchCoveragePercentage = x.branchCoveragePercentage
            this.branchesCovered = x.branchesCovered
            this.branchesMissed = x.branchesMissed
            this.expired = x.expired
            this.filePath = x.filePath
            this.id = x.id
            this.lineCoveragePercentage = x.lineCoveragePercentage
            this.linesCovered = x.linesCovered
            this.linesMissed = x.linesMissed
            this.reportArn = x.reportArn
        }

        @PublishedApi
        internal fun build(): CodeCoverage = CodeCoverage(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
