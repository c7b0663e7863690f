/*
 * Immutable holder of average, max and min trend values, each kept as a nullable String rather
 * than a number. It is built through invoke or copy, which apply a lambda to a Builder before
 * build. Equality covers all three fields.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReportGroupTrendStats private constructor(builder: Builder) {
    /**
     * The values are stored as text and never parsed here, so equality is string-based: "10" and
     * "10.0" are unequal.
     */
    public val average: String? = builder.average
    public val max: String? = builder.max
    public val min: String? = builder.min

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ReportGroupTrendStats = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReportGroupTrendStats(")
        append("average=$average,")
        append("max=$max,")
        append("min=$min")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes average, max and min in that order: hashes 1, 2 and 3 give (31*1+2)*31+3 = 1026.
        var result = average?.hashCode() ?: 0
        result = 31 * result + (max?.hashCode() ?: 0)
        result = 31 * result + (min?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReportGroupTrendStats

        if (average != other.average) return false
        if (max != other.max) return false
        if (min != other.min) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReportGroupTrendStats = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var average: String? = null
        public var max: String? = null
        public var min: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReportGroupTrendStats) : this() {
            this.average = x.average
            this.max = x.max
            this.min = x.min
        }

        @PublishedApi
        internal fun build(): ReportGroupTrendStats = ReportGroupTrendStats(this)

        // Leaves every field as given, since none is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
