/*
 * Reports a single optional Long duration in milliseconds as an immutable value, built through the
 * Builder by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SessionStatistics private constructor(builder: Builder) {
    public val dpuExecutionInMillis: Long? = builder.dpuExecutionInMillis

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SessionStatistics = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SessionStatistics(")
        append("dpuExecutionInMillis=$dpuExecutionInMillis")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the Long's hash, or 0 when the value is null. An unset value and a value of 0
        // therefore share hash 0, although equals still tells them apart.
        var result = dpuExecutionInMillis?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SessionStatistics

        if (dpuExecutionInMillis != other.dpuExecutionInMillis) return false

        return true
    }

    /**
     * With no lambda, copy gives a separate instance equal to this one. Setting
     * dpuExecutionInMillis in the lambda overrides only that field.
     */
    public fun copy(block: Builder.() -> Unit = {}): SessionStatistics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dpuExecutionInMillis: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SessionStatistics) : this() {
            this.dpuExecutionInMillis = x.dpuExecutionInMillis
        }

        @PublishedApi
        internal fun build(): SessionStatistics = SessionStatistics(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
