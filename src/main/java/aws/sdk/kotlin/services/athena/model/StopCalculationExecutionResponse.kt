/*
 * Reports the state of a stopped calculation as an immutable value holding one optional
 * CalculationExecutionState. It is built through the Builder via the companion invoke or copy.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopCalculationExecutionResponse private constructor(builder: Builder) {
    public val state: CalculationExecutionState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopCalculationExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopCalculationExecutionResponse(")
        append("state=$state")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash comes from the state's own hashCode, or 0 when the state is null.
        var result = state?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopCalculationExecutionResponse

        // Equality delegates to CalculationExecutionState's equals, so that type's rules decide
        // whether two responses match.
        if (state != other.state) return false

        return true
    }

    /**
     * With the default empty lambda, copy returns a distinct but equal response.
     */
    public fun copy(block: Builder.() -> Unit = {}): StopCalculationExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // The state starts as null, and build leaves it null unless the lambda sets it.
        public var state: CalculationExecutionState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopCalculationExecutionResponse) : this() {
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): StopCalculationExecutionResponse = StopCalculationExecutionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
