/*
 * Wraps one optional Step, set directly or through the nested step lambda on the Builder.
 * Equality, hashing and printing delegate to that Step.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStepResponse private constructor(builder: Builder) {
    public val step: Step? = builder.step

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeStepResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStepResponse(")
        // The inner text comes from Step's own toString.
        append("step=$step")
        append(")")
    }

    override fun hashCode(): Int {
        var result = step?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeStepResponse

        // Delegates to Step's equals; two nulls count as equal.
        if (step != other.step) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeStepResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var step: Step? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStepResponse) : this() {
            // Shares the same Step object with the source.
            this.step = x.step
        }

        @PublishedApi
        internal fun build(): DescribeStepResponse = DescribeStepResponse(this)

        // Builds a Step from a fresh Step.Builder and overwrites any earlier step. The earlier
        // value is discarded, not merged.
        public fun step(block: Step.Builder.() -> kotlin.Unit) {
            this.step = Step.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
