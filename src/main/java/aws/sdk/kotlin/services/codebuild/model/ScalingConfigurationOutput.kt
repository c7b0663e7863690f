/*
 * Holds the returned scaling state, including a desired capacity next to the maximum, as an
 * immutable value built through a mutable Builder. Fields are set in a lambda given to the
 * companion invoke or to copy, and build passes the Builder to the private constructor. Every
 * field is optional and null stays null. Equality and hashing are value-based across all four
 * fields.
 */
package aws.sdk.kotlin.services.codebuild.model

public class ScalingConfigurationOutput private constructor(builder: Builder) {
    public val desiredCapacity: kotlin.Int? = builder.desiredCapacity
    public val maxCapacity: kotlin.Int? = builder.maxCapacity
    public val scalingType: aws.sdk.kotlin.services.codebuild.model.FleetScalingType? = builder.scalingType
    public val targetTrackingScalingConfigs: List<aws.sdk.kotlin.services.codebuild.model.TargetTrackingScalingConfiguration>? = builder.targetTrackingScalingConfigs
    public override fun toString(): String = buildString {
        append("ScalingConfigurationOutput(")
        append("desiredCapacity=$desiredCapacity,")
        append("maxCapacity=$maxCapacity,")
        append("scalingType=$scalingType,")
        append("targetTrackingScalingConfigs=$targetTrackingScalingConfigs")
        append(")")
    }

    public override fun hashCode(): Int {
        // Each Int adds its raw value, with null as 0, at every step multiplied by 31. For
        // example, desiredCapacity 2, maxCapacity 10 and the rest null give 2, then 72, then 2232,
        // then 69192. Overflow wraps without error.
        var result = desiredCapacity ?: 0
        result = 31 * result + (maxCapacity ?: 0)
        result = 31 * result + (scalingType?.hashCode() ?: 0)
        result = 31 * result + (targetTrackingScalingConfigs?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the same runtime class keeps equals symmetric and makes the cast below
        // succeed.
        if (other == null || this::class != other::class) return false

        other as ScalingConfigurationOutput

        if (desiredCapacity != other.desiredCapacity) return false
        if (maxCapacity != other.maxCapacity) return false
        if (scalingType != other.scalingType) return false
        // The target tracking lists must match element by element and in the same order.
        if (targetTrackingScalingConfigs != other.targetTrackingScalingConfigs) return false

        return true
    }

    /**
     * This builds a modified clone: the Builder copies every field from this instance, block
     * overrides some of them, and build makes a new object while leaving this one untouched.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ScalingConfigurationOutput = Builder(this).apply(block).build()
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ScalingConfigurationOutput = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var desiredCapacity: kotlin.Int? = null
        public var maxCapacity: kotlin.Int? = null
        public var scalingType: aws.sdk.kotlin.services.codebuild.model.FleetScalingType? = null
        public var targetTrackingScalingConfigs: List<aws.sdk.kotlin.services.codebuild.model.TargetTrackingScalingConfiguration>? = null
        /**
         * The secondary constructor is used by copy to seed the Builder from an existing instance,
         * sharing its list reference.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codebuild.model.ScalingConfigurationOutput) : this() {
            this.desiredCapacity = x.desiredCapacity
            this.maxCapacity = x.maxCapacity
            this.scalingType = x.scalingType
            this.targetTrackingScalingConfigs = x.targetTrackingScalingConfigs
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.codebuild.model.ScalingConfigurationOutput = aws.sdk.kotlin.services.codebuild.model.ScalingConfigurationOutput(this)
        /**
         * Every field may be null, so this returns the Builder with no change.
         */
        internal fun correctErrors(): Builder = apply {
        }

    }

}
