/*
 * Immutable scaling settings made of an AdjustmentType and two Ints, filled from a mutable Builder
 * through invoke or copy. Every field is nullable, and nothing is checked or defaulted at build
 * time, so unset fields stay null. equals and hashCode walk the three fields in declaration order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SimpleScalingPolicyConfiguration private constructor(builder: Builder) {
    public val adjustmentType: AdjustmentType? = builder.adjustmentType
    public val coolDown: Int? = builder.coolDown
    public val scalingAdjustment: Int? = builder.scalingAdjustment

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SimpleScalingPolicyConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SimpleScalingPolicyConfiguration(")
        append("adjustmentType=$adjustmentType,")
        append("coolDown=$coolDown,")
        append("scalingAdjustment=$scalingAdjustment")
        append(")")
    }

    override fun hashCode(): Int {
        var result = adjustmentType?.hashCode() ?: 0
        // Ints are their own hash and null counts as 0. For example, adjustmentType null, coolDown
        // 300 and scalingAdjustment -1 give 0, then 31 * 0 + 300 = 300, then 31 * 300 - 1 = 9299.
        // Large values wrap on Int overflow without error.
        result = 31 * result + (coolDown ?: 0)
        result = 31 * result + (scalingAdjustment ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SimpleScalingPolicyConfiguration

        // Null equals null here, so two configurations with the same unset fields are equal.
        if (adjustmentType != other.adjustmentType) return false
        if (coolDown != other.coolDown) return false
        if (scalingAdjustment != other.scalingAdjustment) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SimpleScalingPolicyConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var adjustmentType: AdjustmentType? = null
        public var coolDown: Int? = null
        public var scalingAdjustment: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SimpleScalingPolicyConfiguration) : this() {
            this.adjustmentType = x.adjustmentType
            this.coolDown = x.coolDown
            this.scalingAdjustment = x.scalingAdjustment
        }

        @PublishedApi
        internal fun build(): SimpleScalingPolicyConfiguration = SimpleScalingPolicyConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
