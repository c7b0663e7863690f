/*
 * Immutable scaling-policy value that combines optional compute limits, a scaling strategy and an
 * integer utilizationPerformanceIndex. Callers build it through a Builder, either by assigning
 * computeLimits directly or by describing it in a nested lambda that builds a fresh ComputeLimits.
 * copy first loads an existing policy into the Builder. equals, hashCode and toString all use the
 * same three fields.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedScalingPolicy private constructor(builder: Builder) {
    public val computeLimits: ComputeLimits? = builder.computeLimits
    public val scalingStrategy: ScalingStrategy? = builder.scalingStrategy
    public val utilizationPerformanceIndex: Int? = builder.utilizationPerformanceIndex

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ManagedScalingPolicy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ManagedScalingPolicy(")
        append("computeLimits=$computeLimits,")
        append("scalingStrategy=$scalingStrategy,")
        append("utilizationPerformanceIndex=$utilizationPerformanceIndex")
        append(")")
    }

    override fun hashCode(): Int {
        var result = computeLimits?.hashCode() ?: 0
        result = 31 * result + (scalingStrategy?.hashCode() ?: 0)
        // The Int field adds its own value rather than a hash. For example, with only
        // utilizationPerformanceIndex = 3 set, the result is 31 * (31 * 0 + 0) + 3 = 3.
        result = 31 * result + (utilizationPerformanceIndex ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedScalingPolicy

        if (computeLimits != other.computeLimits) return false
        if (scalingStrategy != other.scalingStrategy) return false
        if (utilizationPerformanceIndex != other.utilizationPerformanceIndex) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ManagedScalingPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var computeLimits: ComputeLimits? = null
        public var scalingStrategy: ScalingStrategy? = null
        public var utilizationPerformanceIndex: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ManagedScalingPolicy) : this() {
            this.computeLimits = x.computeLimits
            this.scalingStrategy = x.scalingStrategy
            this.utilizationPerformanceIndex = x.utilizationPerformanceIndex
        }

        @PublishedApi
        internal fun build(): ManagedScalingPolicy = ManagedScalingPolicy(this)

        // Builds ComputeLimits from an empty Builder on each call, so it replaces any earlier
        // value instead of merging into it. Calling it twice keeps only the second block's
        // settings.
        public fun computeLimits(block: ComputeLimits.Builder.() -> kotlin.Unit) {
            this.computeLimits = ComputeLimits.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
