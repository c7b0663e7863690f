/*
 * Names the calculation execution to stop, as an immutable request holding one optional string ID.
 * It is built through the Builder by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Nothing here requires calculationExecutionId, so a request with a null ID can be built, and
 * toString then prints calculationExecutionId=null.
 */
public class StopCalculationExecutionRequest private constructor(builder: Builder) {
    public val calculationExecutionId: String? = builder.calculationExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopCalculationExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopCalculationExecutionRequest(")
        append("calculationExecutionId=$calculationExecutionId")
        append(")")
    }

    override fun hashCode(): Int {
        // A single-field hash: the ID's hash, or 0 when the ID is null.
        var result = calculationExecutionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopCalculationExecutionRequest

        if (calculationExecutionId != other.calculationExecutionId) return false

        return true
    }

    /**
     * Builds a new request that starts with this ID, which the lambda may replace. The original is
     * unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): StopCalculationExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var calculationExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopCalculationExecutionRequest) : this() {
            this.calculationExecutionId = x.calculationExecutionId
        }

        @PublishedApi
        internal fun build(): StopCalculationExecutionRequest = StopCalculationExecutionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
