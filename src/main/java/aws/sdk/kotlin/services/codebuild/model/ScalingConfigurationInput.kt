/*
 * Holds three optional scaling settings as an immutable value built through a mutable Builder.
 * Callers set fields in a lambda passed to the companion invoke or to copy. build then hands the
 * Builder to the private constructor, which reads each field once. Equality and hashing cover all
 * three fields, so two instances built with the same settings compare equal and hash alike.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ScalingConfigurationInput private constructor(builder: Builder) {
    public val maxCapacity: kotlin.Int? = builder.maxCapacity
    public val scalingType: aws.sdk.kotlin.services.codebuild.model.FleetScalingType? = builder.scalingType
    public val targetTrackingScalingConfigs: List<aws.sdk.kotlin.services.codebuild.model.TargetTrackingScalingConfiguration>? = builder.targetTrackingScalingConfigs
    public override fun toString(): String = buildString {
        append("ScalingConfigurationInput(")
        append("maxCapacity=$maxCapacity,")
        append("scalingType=$scalingType,")
        append("targetTrackingScalingConfigs=$targetTrackingScalingConfigs")
        append(")")
    }

    public override fun hashCode(): Int {
        // An Int field feeds in as its own value, with null counted as 0. For example, maxCapacity
        // 5 with the other fields null gives 5, then 155, then 4805. Null and 0 therefore hash
        // alike, while equals still tells them apart, and overflow simply wraps.
        var result = maxCapacity ?: 0
        result = 31 * result + (scalingType?.hashCode() ?: 0)
        result = 31 * result + (targetTrackingScalingConfigs?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching the exact runtime class, rather than testing with is, keeps the comparison
        // symmetric.
        if (other == null || this::class != other::class) return false

        other as ScalingConfigurationInput

        if (maxCapacity != other.maxCapacity) return false
        if (scalingType != other.scalingType) return false
        // Lists compare element by element and in order, so the same configs in a different order
        // are not equal.
        if (targetTrackingScalingConfigs != other.targetTrackingScalingConfigs) return false

        return true
    }

    /**
     * The Builder starts seeded with this instance's values, so only fields set in block change.
     * The list reference is handed over as is, not duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ScalingConfigurationInput = Builder(this).apply(block).build()
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ScalingConfigurationInput = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var maxCapacity: kotlin.Int? = null
        public var scalingType: aws.sdk.kotlin.services.codebuild.model.FleetScalingType? = null
        public var targetTrackingScalingConfigs: List<aws.sdk.kotlin.services.codebuild.model.TargetTrackingScalingConfiguration>? = null
        /**
         * PublishedApi lets the public inline copy and invoke reach this internal constructor from
         * inlined caller code.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codebuild.model.ScalingConfigurationInput) : this() {
            this.maxCapacity = x.maxCapacity
            this.scalingType = x.scalingType
            this.targetTrackingScalingConfigs = x.targetTrackingScalingConfigs
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.codebuild.model.ScalingConfigurationInput = aws.sdk.kotlin.services.codebuild.model.ScalingConfigurationInput(this)
        /**
         * No field is required here, so nothing is filled in and the Builder is returned as it
         * stands.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }

}
