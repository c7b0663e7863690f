/*
 * Holds two optional billing figures, a duration in milliseconds and memory in megabytes, as an
 * immutable value built through Builder by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BillingDetails private constructor(builder: Builder) {
    public val billedDurationInMilliseconds: Long? = builder.billedDurationInMilliseconds
    public val billedMemoryUsedInMb: Long? = builder.billedMemoryUsedInMb

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BillingDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BillingDetails(")
        append("billedDurationInMilliseconds=$billedDurationInMilliseconds,")
        append("billedMemoryUsedInMb=$billedMemoryUsedInMb")
        append(")")
    }

    override fun hashCode(): Int {
        var result = billedDurationInMilliseconds?.hashCode() ?: 0
        // Example: a duration of 2 and memory of 3 give 2, then 31 * 2 + 3 = 65. Long.hashCode
        // folds the high 32 bits into the low 32 bits, so small non-negative values hash to
        // themselves.
        result = 31 * result + (billedMemoryUsedInMb?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BillingDetails

        // Both longs are compared by value; null on one side and 0 on the other are not equal.
        if (billedDurationInMilliseconds != other.billedDurationInMilliseconds) return false
        if (billedMemoryUsedInMb != other.billedMemoryUsedInMb) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BillingDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var billedDurationInMilliseconds: Long? = null
        public var billedMemoryUsedInMb: Long? = null

        @PublishedApi
        internal constructor()

        // Copies both figures, so copy { billedMemoryUsedInMb = 128 } keeps the existing duration.
        @PublishedApi
        internal constructor(x: BillingDetails) : this() {
            this.billedDurationInMilliseconds = x.billedDurationInMilliseconds
            this.billedMemoryUsedInMb = x.billedMemoryUsedInMb
        }

        // build reads both builder fields once through the private constructor; nothing checks for
        // negative numbers.
        @PublishedApi
        internal fun build(): BillingDetails = BillingDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
