/*
 * Summarizes a test report as an immutable value: an optional total duration in nanoseconds, a map
 * from status name to count, and an optional total. Builders made by invoke or copy feed the
 * private constructor. The map is kept as the same reference the Builder held, not copied.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestReportSummary private constructor(builder: Builder) {
    public val durationInNanoSeconds: Long? = builder.durationInNanoSeconds
    public val statusCounts: Map<String, Int>? = builder.statusCounts
    public val total: Int? = builder.total

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TestReportSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TestReportSummary(")
        append("durationInNanoSeconds=$durationInNanoSeconds,")
        append("statusCounts=$statusCounts,")
        append("total=$total")
        append(")")
    }

    override fun hashCode(): Int {
        var result = durationInNanoSeconds?.hashCode() ?: 0
        result = 31 * result + (statusCounts?.hashCode() ?: 0)
        // total is an Int, whose hash is the number itself, so it is added directly. Example:
        // duration and map null, total 12 gives 31 * (31 * 0 + 0) + 12 = 12.
        result = 31 * result + (total ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestReportSummary

        if (durationInNanoSeconds != other.durationInNanoSeconds) return false
        // Maps are compared by contents, so two summaries with the same status counts in different
        // insertion order are equal.
        if (statusCounts != other.statusCounts) return false
        if (total != other.total) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TestReportSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var durationInNanoSeconds: Long? = null
        public var statusCounts: Map<String, Int>? = null
        public var total: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TestReportSummary) : this() {
            this.durationInNanoSeconds = x.durationInNanoSeconds
            this.statusCounts = x.statusCounts
            this.total = x.total
        }

        @PublishedApi
        internal fun build(): TestReportSummary = TestReportSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
