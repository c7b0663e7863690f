/*
 * Bundles scaling constraints and a list of scaling rules into a read-only value built through the
 * nested Builder. The companion invoke starts from an empty builder and copy starts from one
 * seeded with this object's fields. The caller's block runs before build takes a snapshot of the
 * two fields.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AutoScalingPolicy private constructor(builder: Builder) {
    public val constraints: ScalingConstraints? = builder.constraints
    public val rules: List<ScalingRule>? = builder.rules

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoScalingPolicy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AutoScalingPolicy(")
        append("constraints=$constraints,")
        append("rules=$rules")
        append(")")
    }

    override fun hashCode(): Int {
        // With hashes c and r for constraints and rules, the result is 31*c + r, and a null field
        // contributes 0.
        var result = constraints?.hashCode() ?: 0
        result = 31 * result + (rules?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AutoScalingPolicy

        if (constraints != other.constraints) return false
        if (rules != other.rules) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AutoScalingPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var constraints: ScalingConstraints? = null
        public var rules: List<ScalingRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AutoScalingPolicy) : this() {
            this.constraints = x.constraints
            this.rules = x.rules
        }

        @PublishedApi
        internal fun build(): AutoScalingPolicy = AutoScalingPolicy(this)

        // Replaces constraints with a new object made from an empty ScalingConstraints builder.
        // Earlier constraint settings are dropped, not merged, so set all wanted fields in one
        // call.
        public fun constraints(block: ScalingConstraints.Builder.() -> kotlin.Unit) {
            this.constraints = ScalingConstraints.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
