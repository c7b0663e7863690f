/*
 * Describes when a refresh runs, by frequency, status and time of day, as an immutable value built
 * through the nested Builder. The companion invoke and copy each run a caller block on a builder
 * and then build, which passes it to the private constructor. Inside the block, frequency can be
 * set either directly or through a nested builder lambda. The timeOfDay string is stored unparsed,
 * and every field may be null.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RefreshSchedule private constructor(builder: Builder) {
    public val frequency: RefreshScheduleFrequency? = builder.frequency
    public val status: RefreshScheduleStatus? = builder.status
    public val timeOfDay: String? = builder.timeOfDay

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RefreshSchedule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RefreshSchedule(")
        append("frequency=$frequency,")
        append("status=$status,")
        append("timeOfDay=$timeOfDay")
        append(")")
    }

    override fun hashCode(): Int {
        var result = frequency?.hashCode() ?: 0
        // A null field adds 0; with all three fields null the hash is 0.
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (timeOfDay?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RefreshSchedule

        if (frequency != other.frequency) return false
        if (status != other.status) return false
        if (timeOfDay != other.timeOfDay) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RefreshSchedule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var frequency: RefreshScheduleFrequency? = null
        public var status: RefreshScheduleStatus? = null
        public var timeOfDay: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RefreshSchedule) : this() {
            this.frequency = x.frequency
            this.status = x.status
            this.timeOfDay = x.timeOfDay
        }

        @PublishedApi
        internal fun build(): RefreshSchedule = RefreshSchedule(this)

        // Builds a fresh frequency from an empty nested builder and replaces the whole field, so
        // values from an earlier frequency are not merged in.
        public fun frequency(block: RefreshScheduleFrequency.Builder.() -> Unit) {
            this.frequency = RefreshScheduleFrequency.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
