/*
 * Describes an alarm as nine optional values, held in an immutable object built only through its
 * nested Builder. They include a ComparisonOperator, a MetricDimension list, Int evaluationPeriods
 * and period, a Double threshold and a Unit. The companion invoke fills a fresh Builder from a
 * caller lambda, and copy fills one seeded with this object's fields. build then passes the
 * Builder to the private constructor, which reads every field once, so later Builder changes do
 * not reach the built object. Nothing here checks ranges, so zero or negative periods pass through
 * unchanged.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudWatchAlarmDefinition private constructor(builder: Builder) {
    public val comparisonOperator: ComparisonOperator? = builder.comparisonOperator
    public val dimensions: List<MetricDimension>? = builder.dimensions
    public val evaluationPeriods: Int? = builder.evaluationPeriods
    public val metricName: String? = builder.metricName
    public val namespace: String? = builder.namespace
    public val period: Int? = builder.period
    public val statistic: Statistic? = builder.statistic
    public val threshold: Double? = builder.threshold
    /**
     * The lambda parameters in this file name kotlin.Unit in full. That keeps them meaning the
     * language's Unit even where a same-package type named Unit would take the bare name used for
     * this field.
     */
    public val unit: Unit? = builder.unit

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CloudWatchAlarmDefinition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudWatchAlarmDefinition(")
        append("comparisonOperator=$comparisonOperator,")
        append("dimensions=$dimensions,")
        append("evaluationPeriods=$evaluationPeriods,")
        append("metricName=$metricName,")
        append("namespace=$namespace,")
        append("period=$period,")
        append("statistic=$statistic,")
        append("threshold=$threshold,")
        append("unit=$unit")
        append(")")
    }

    override fun hashCode(): Int {
        var result = comparisonOperator?.hashCode() ?: 0
        result = 31 * result + (dimensions?.hashCode() ?: 0)
        // Int fields are added as they are, since an Int's hash is the number itself. For example,
        // evaluationPeriods 3 adds 3 after the running total is multiplied by 31.
        result = 31 * result + (evaluationPeriods ?: 0)
        result = 31 * result + (metricName?.hashCode() ?: 0)
        result = 31 * result + (namespace?.hashCode() ?: 0)
        result = 31 * result + (period ?: 0)
        result = 31 * result + (statistic?.hashCode() ?: 0)
        result = 31 * result + (threshold?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudWatchAlarmDefinition

        if (comparisonOperator != other.comparisonOperator) return false
        if (dimensions != other.dimensions) return false
        if (evaluationPeriods != other.evaluationPeriods) return false
        if (metricName != other.metricName) return false
        if (namespace != other.namespace) return false
        if (period != other.period) return false
        if (statistic != other.statistic) return false
        if (threshold != other.threshold) return false
        if (unit != other.unit) return false

        return true
    }

    /**
     * The copy's dimensions list is the same object as this one's, because the seeding Builder
     * constructor only assigns references.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CloudWatchAlarmDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var comparisonOperator: ComparisonOperator? = null
        public var dimensions: List<MetricDimension>? = null
        public var evaluationPeriods: Int? = null
        public var metricName: String? = null
        public var namespace: String? = null
        public var period: Int? = null
        public var statistic: Statistic? = null
        public var threshold: Double? = null
        public var unit: Unit? = null

        @PublishedApi
        internal constructor()

        // Seeds all nine fields from x, so copy starts from an object equal to this one.
        @PublishedApi
        internal constructor(x: CloudWatchAlarmDefinition) : this() {
            this.comparisonOperator = x.comparisonOperator
            this.dimensions = x.dimensions
            this.evaluationPeriods = x.evaluationPeriods
            this.metricName = x.metricName
            this.namespace = x.namespace
            this.period = x.period
            this.statistic = x.statistic
            this.threshold = x.threshold
            this.unit = x.unit
        }

        @PublishedApi
        internal fun build(): CloudWatchAlarmDefinition = CloudWatchAlarmDefinition(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
