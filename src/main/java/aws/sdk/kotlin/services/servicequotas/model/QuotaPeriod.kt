/*
 * Pairs a period unit with a count as an immutable value, built by applying a lambda to a Builder
 * and calling build. copy seeds the Builder from an existing instance, so the block changes only
 * what it sets. Either field may be null.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QuotaPeriod private constructor(builder: Builder) {
    public val periodUnit: PeriodUnit? = builder.periodUnit
    public val periodValue: Int? = builder.periodValue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): QuotaPeriod = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QuotaPeriod(")
        append("periodUnit=$periodUnit,")
        append("periodValue=$periodValue")
        append(")")
    }

    override fun hashCode(): Int {
        var result = periodUnit?.hashCode() ?: 0
        // An Int's hash is the Int itself, so the value is added directly; with periodUnit null
        // and periodValue 7 the result is 31 * 0 + 7 = 7.
        result = 31 * result + (periodValue ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QuotaPeriod

        if (periodUnit != other.periodUnit) return false
        if (periodValue != other.periodValue) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): QuotaPeriod = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var periodUnit: PeriodUnit? = null
        // No range check is made here; any Int or null is accepted.
        public var periodValue: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: QuotaPeriod) : this() {
            this.periodUnit = x.periodUnit
            this.periodValue = x.periodValue
        }

        @PublishedApi
        internal fun build(): QuotaPeriod = QuotaPeriod(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
