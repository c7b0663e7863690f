/*
 * Adds a status to the constraints-and-rules shape, giving a read-only value of three optional
 * fields. It is built only through the nested Builder, whose helpers for constraints and status
 * each build a fresh sub-object from its own builder. invoke and copy differ only in the starting
 * builder, which is either empty or seeded from this object, and both end with build.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AutoScalingPolicyDescription private constructor(builder: Builder) {
    public val constraints: ScalingConstraints? = builder.constraints
    public val rules: List<ScalingRule>? = builder.rules
    public val status: AutoScalingPolicyStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoScalingPolicyDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AutoScalingPolicyDescription(")
        append("constraints=$constraints,")
        append("rules=$rules,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds constraints, rules and status in that order. With hashes c, r and s the result is
        // 961*c + 31*r + s, computed in Int and wrapping on overflow.
        var result = constraints?.hashCode() ?: 0
        result = 31 * result + (rules?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AutoScalingPolicyDescription

        if (constraints != other.constraints) return false
        if (rules != other.rules) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AutoScalingPolicyDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var constraints: ScalingConstraints? = null
        public var rules: List<ScalingRule>? = null
        public var status: AutoScalingPolicyStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AutoScalingPolicyDescription) : this() {
            this.constraints = x.constraints
            this.rules = x.rules
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): AutoScalingPolicyDescription = AutoScalingPolicyDescription(this)

        public fun constraints(block: ScalingConstraints.Builder.() -> kotlin.Unit) {
            this.constraints = ScalingConstraints.Builder().apply(block).build()
        }

        // Each call builds a new AutoScalingPolicyStatus from an empty builder and overwrites
        // status, so a later call discards the earlier status entirely.
        public fun status(block: AutoScalingPolicyStatus.Builder.() -> kotlin.Unit) {
            this.status = AutoScalingPolicyStatus.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
