/*
 * Pairs a unit with a count to express how often something repeats, as an immutable value built
 * through the nested Builder. The companion invoke and copy each apply a caller block to a builder
 * and call build. Neither field is checked, so a null unit, a null count, zero or a negative count
 * all pass through.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RefreshScheduleFrequency private constructor(builder: Builder) {
    public val unit: RefreshScheduleFrequencyUnit? = builder.unit
    public val value: Int? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RefreshScheduleFrequency = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RefreshScheduleFrequency(")
        append("unit=$unit,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = unit?.hashCode() ?: 0
        // The Int count is added directly; for example, a null unit with value 3 gives 31 times 0
        // plus 3, which is 3.
        result = 31 * result + (value ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RefreshScheduleFrequency

        if (unit != other.unit) return false
        if (value != other.value) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RefreshScheduleFrequency = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var unit: RefreshScheduleFrequencyUnit? = null
        public var value: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RefreshScheduleFrequency) : this() {
            this.unit = x.unit
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): RefreshScheduleFrequency = RefreshScheduleFrequency(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
