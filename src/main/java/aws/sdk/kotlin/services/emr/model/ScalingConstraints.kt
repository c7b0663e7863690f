/*
 * Immutable pair of nullable maximum and minimum capacity counts, built through the nested Builder
 * via invoke or copy. Building checks no relation between the two values and no range for either.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScalingConstraints private constructor(builder: Builder) {
    public val maxCapacity: Int? = builder.maxCapacity
    public val minCapacity: Int? = builder.minCapacity

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ScalingConstraints = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScalingConstraints(")
        append("maxCapacity=$maxCapacity,")
        append("minCapacity=$minCapacity")
        append(")")
    }

    override fun hashCode(): Int {
        // Both Int values feed the hash directly, with null counted as 0. Example: maxCapacity =
        // 10 and minCapacity = 2 give 31 * 10 + 2 = 312, while null and 2 give 2.
        var result = maxCapacity ?: 0
        result = 31 * result + (minCapacity ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScalingConstraints

        // Null equals only null, so constraints with maxCapacity unset are not equal to
        // constraints with maxCapacity = 0, even though both hash the same.
        if (maxCapacity != other.maxCapacity) return false
        if (minCapacity != other.minCapacity) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ScalingConstraints = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxCapacity: Int? = null
        public var minCapacity: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScalingConstraints) : this() {
            this.maxCapacity = x.maxCapacity
            this.minCapacity = x.minCapacity
        }

        @PublishedApi
        internal fun build(): ScalingConstraints = ScalingConstraints(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
