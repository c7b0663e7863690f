/*
 * Holds a Map Run description as an immutable value of twelve nullable fields. These are identity
 * ARNs, status, start, stop and redrive times, nested execution and item count objects,
 * concurrency and redrive counters, and a tolerated failure count and percentage. Only the Builder
 * creates it, either from scratch with the companion invoke or from an existing value with copy.
 * The constructor reads each builder field exactly once. The numeric fields mix Int, Long and
 * Float types, which shows in how hashCode folds them.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeMapRunResponse private constructor(builder: Builder) {
    public val executionArn: String? = builder.executionArn
    public val executionCounts: MapRunExecutionCounts? = builder.executionCounts
    public val itemCounts: MapRunItemCounts? = builder.itemCounts
    public val mapRunArn: String? = builder.mapRunArn
    /**
     * Null and 0 are distinct here: equals tells them apart, although hashCode folds both as 0.
     */
    public val maxConcurrency: Int? = builder.maxConcurrency
    public val redriveCount: Int? = builder.redriveCount
    public val redriveDate: Instant? = builder.redriveDate
    public val startDate: Instant? = builder.startDate
    public val status: MapRunStatus? = builder.status
    public val stopDate: Instant? = builder.stopDate
    public val toleratedFailureCount: Long? = builder.toleratedFailureCount
    public val toleratedFailurePercentage: Float? = builder.toleratedFailurePercentage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeMapRunResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeMapRunResponse(")
        append("executionArn=$executionArn,")
        append("executionCounts=$executionCounts,")
        append("itemCounts=$itemCounts,")
        append("mapRunArn=$mapRunArn,")
        append("maxConcurrency=$maxConcurrency,")
        append("redriveCount=$redriveCount,")
        append("redriveDate=$redriveDate,")
        append("startDate=$startDate,")
        append("status=$status,")
        append("stopDate=$stopDate,")
        append("toleratedFailureCount=$toleratedFailureCount,")
        append("toleratedFailurePercentage=$toleratedFailurePercentage")
        append(")")
    }

    override fun hashCode(): Int {
        var result = executionArn?.hashCode() ?: 0
        result = 31 * result + (executionCounts?.hashCode() ?: 0)
        result = 31 * result + (itemCounts?.hashCode() ?: 0)
        result = 31 * result + (mapRunArn?.hashCode() ?: 0)
        // Int fields are added as their own value, with null counted as 0. With only
        // maxConcurrency = 5 set, result becomes 5 at this step. It is then multiplied by 31 once
        // for each of the eight later fields, wrapping on Int overflow.
        result = 31 * result + (maxConcurrency ?: 0)
        result = 31 * result + (redriveCount ?: 0)
        result = 31 * result + (redriveDate?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (stopDate?.hashCode() ?: 0)
        // Long and Float fields use their boxed hashCode. That combines the Long's upper and lower
        // 32 bits, or takes the Float's bit pattern, into an Int.
        result = 31 * result + (toleratedFailureCount?.hashCode() ?: 0)
        result = 31 * result + (toleratedFailurePercentage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeMapRunResponse

        if (executionArn != other.executionArn) return false
        if (executionCounts != other.executionCounts) return false
        if (itemCounts != other.itemCounts) return false
        if (mapRunArn != other.mapRunArn) return false
        if (maxConcurrency != other.maxConcurrency) return false
        if (redriveCount != other.redriveCount) return false
        if (redriveDate != other.redriveDate) return false
        if (startDate != other.startDate) return false
        if (status != other.status) return false
        if (stopDate != other.stopDate) return false
        if (toleratedFailureCount != other.toleratedFailureCount) return false
        if (toleratedFailurePercentage != other.toleratedFailurePercentage) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeMapRunResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionArn: String? = null
        public var executionCounts: MapRunExecutionCounts? = null
        public var itemCounts: MapRunItemCounts? = null
        public var mapRunArn: String? = null
        public var maxConcurrency: Int? = null
        public var redriveCount: Int? = null
        public var redriveDate: Instant? = null
        public var startDate: Instant? = null
        public var status: MapRunStatus? = null
        public var stopDate: Instant? = null
        public var toleratedFailureCount: Long? = null
        public var toleratedFailurePercentage: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeMapRunResponse) : this() {
            this.executionArn = x.executionArn
            this.executionCounts = x.executionCounts
            this.itemCounts = x.itemCounts
            this.mapRunArn = x.mapRunArn
            this.maxConcurrency = x.maxConcurrency
            this.redriveCount = x.redriveCount
            this.redriveDate = x.redriveDate
            this.startDate = x.startDate
            this.status = x.status
            this.stopDate = x.stopDate
            this.toleratedFailureCount = x.toleratedFailureCount
            this.toleratedFailurePercentage = x.toleratedFailurePercentage
        }

        @PublishedApi
        internal fun build(): DescribeMapRunResponse = DescribeMapRunResponse(this)

        // Builds a new MapRunExecutionCounts from an empty builder and replaces executionCounts
        // without keeping any earlier value.
        public fun executionCounts(block: MapRunExecutionCounts.Builder.() -> Unit) {
            this.executionCounts = MapRunExecutionCounts.Builder().apply(block).build()
        }

        // Follows the same replace-not-merge rule for itemCounts.
        public fun itemCounts(block: MapRunItemCounts.Builder.() -> Unit) {
            this.itemCounts = MapRunItemCounts.Builder().apply(block).build()
        }

        // Returns the builder as it is, with no field checked or changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
