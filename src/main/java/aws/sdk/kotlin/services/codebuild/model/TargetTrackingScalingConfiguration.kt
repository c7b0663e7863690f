/*
 * Pairs an optional FleetScalingMetricType with an optional numeric targetValue, held as an
 * immutable value made by its Builder. The companion invoke builds from an empty Builder and copy
 * from one preloaded with both fields. A copy block that only sets targetValue therefore keeps the
 * metricType.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TargetTrackingScalingConfiguration private constructor(builder: Builder) {
    public val metricType: FleetScalingMetricType? = builder.metricType
    public val targetValue: Double? = builder.targetValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TargetTrackingScalingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TargetTrackingScalingConfiguration(")
        append("metricType=$metricType,")
        append("targetValue=$targetValue")
        append(")")
    }

    override fun hashCode(): Int {
        var result = metricType?.hashCode() ?: 0
        // The metric hash is multiplied by 31 before targetValue's hash is added, each null
        // counting as 0; with metricType null the result is just targetValue's hash.
        result = 31 * result + (targetValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TargetTrackingScalingConfiguration

        if (metricType != other.metricType) return false
        if (targetValue != other.targetValue) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TargetTrackingScalingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Neither field is required: build passes the Builder straight to the constructor, so an
        // unset field stays null.
        public var metricType: FleetScalingMetricType? = null
        public var targetValue: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TargetTrackingScalingConfiguration) : this() {
            this.metricType = x.metricType
            this.targetValue = x.targetValue
        }

        @PublishedApi
        internal fun build(): TargetTrackingScalingConfiguration = TargetTrackingScalingConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
