/*
 * Immutable statistics record with an optional Long count of DPU execution milliseconds and an
 * optional progress string, set through Builder. equals, hashCode and toString cover both fields,
 * milliseconds first.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CalculationStatistics private constructor(builder: Builder) {
    public val dpuExecutionInMillis: Long? = builder.dpuExecutionInMillis
    public val progress: String? = builder.progress

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CalculationStatistics = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CalculationStatistics(")
        append("dpuExecutionInMillis=$dpuExecutionInMillis,")
        append("progress=$progress")
        append(")")
    }

    override fun hashCode(): Int {
        // A Long folds its upper and lower 32 bits into an Int hash. For 5 ms with a null
        // progress, the steps give 5 and then 31 * 5 + 0 = 155.
        var result = dpuExecutionInMillis?.hashCode() ?: 0
        result = 31 * result + (progress?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CalculationStatistics

        // Boxed Long values compare by value, so two separate instances holding 5 are equal.
        if (dpuExecutionInMillis != other.dpuExecutionInMillis) return false
        if (progress != other.progress) return false

        return true
    }

    /**
     * Returns a new statistics object built from this one's values plus the block's edits.
     */
    public fun copy(block: Builder.() -> Unit = {}): CalculationStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dpuExecutionInMillis: Long? = null
        public var progress: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CalculationStatistics) : this() {
            this.dpuExecutionInMillis = x.dpuExecutionInMillis
            this.progress = x.progress
        }

        @PublishedApi
        internal fun build(): CalculationStatistics = CalculationStatistics(this)

        // Returns the Builder as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
