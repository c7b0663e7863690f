/*
 * Holds an optional end and start Instant as an immutable pair built through a nested Builder.
 * Callers set either bound, both or neither inside a block given to invoke or copy. The private
 * constructor stores them as given and does not compare them. equals and hashCode use both, in the
 * order endTime, startTime.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class TimeWindow private constructor(builder: Builder) {
    public val endTime: Instant? = builder.endTime
    public val startTime: Instant? = builder.startTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TimeWindow = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TimeWindow(")
        append("endTime=$endTime,")
        append("startTime=$startTime")
        append(")")
    }

    override fun hashCode(): Int {
        var result = endTime?.hashCode() ?: 0
        // Example: an end hash of e with a null start gives 31 * e, while a null end with a start
        // hash of s gives s.
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimeWindow

        if (endTime != other.endTime) return false
        if (startTime != other.startTime) return false

        return true
    }

    /**
     * Changing one bound in the block leaves the other as it is in this window.
     */
    public fun copy(block: Builder.() -> Unit = {}): TimeWindow = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TimeWindow) : this() {
            this.endTime = x.endTime
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): TimeWindow = TimeWindow(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
