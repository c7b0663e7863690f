/*
 * Immutable pair of an optional charge amount and an optional frequency string. Instances are made
 * only through Builder, via the companion invoke or copy. toString, hashCode and equals all read
 * both fields.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecurringCharge private constructor(builder: Builder) {
    /**
     * Stored as a Double, so amounts are binary floating-point values, not exact decimals.
     */
    public val recurringChargeAmount: Double? = builder.recurringChargeAmount
    public val recurringChargeFrequency: String? = builder.recurringChargeFrequency

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RecurringCharge = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecurringCharge(")
        // With nothing set, the output is
        // RecurringCharge(recurringChargeAmount=null,recurringChargeFrequency=null), with no space
        // after the comma.
        append("recurringChargeAmount=$recurringChargeAmount,")
        append("recurringChargeFrequency=$recurringChargeFrequency")
        append(")")
    }

    override fun hashCode(): Int {
        // The amount's hashCode hashes the boxed Double value, and null adds 0. An instance with
        // both fields null therefore hashes to 0.
        var result = recurringChargeAmount?.hashCode() ?: 0
        result = 31 * result + (recurringChargeFrequency?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecurringCharge

        if (recurringChargeAmount != other.recurringChargeAmount) return false
        if (recurringChargeFrequency != other.recurringChargeFrequency) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RecurringCharge = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var recurringChargeAmount: Double? = null
        public var recurringChargeFrequency: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecurringCharge) : this() {
            this.recurringChargeAmount = x.recurringChargeAmount
            this.recurringChargeFrequency = x.recurringChargeFrequency
        }

        @PublishedApi
        internal fun build(): RecurringCharge = RecurringCharge(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
