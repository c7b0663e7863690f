/*
 * Holds details about a schedule's state: what disabled it, a reason text and the time of the last
 * status update, all optional. A Builder gathers them through the companion invoke or copy. build
 * hands the builder to the private constructor, which takes each field as given. equals and
 * hashCode compare all three fields, and nulls are allowed.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class TaskScheduleDetails private constructor(builder: Builder) {
    public val disabledBy: ScheduleDisabledBy? = builder.disabledBy
    public val disabledReason: String? = builder.disabledReason
    /**
     * Instant is the smithy runtime time type, and equality and hashing of this field rely on that
     * type's own equals and hashCode.
     */
    public val statusUpdateTime: Instant? = builder.statusUpdateTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TaskScheduleDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TaskScheduleDetails(")
        append("disabledBy=$disabledBy,")
        append("disabledReason=$disabledReason,")
        append("statusUpdateTime=$statusUpdateTime")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: if only disabledReason is set to r, the steps give 0, then r.hashCode(), then
        // 31 * r.hashCode(), because a null statusUpdateTime adds 0; Int overflow wraps around.
        var result = disabledBy?.hashCode() ?: 0
        result = 31 * result + (disabledReason?.hashCode() ?: 0)
        result = 31 * result + (statusUpdateTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskScheduleDetails

        if (disabledBy != other.disabledBy) return false
        if (disabledReason != other.disabledReason) return false
        if (statusUpdateTime != other.statusUpdateTime) return false

        return true
    }

    /**
     * Copies all three fields into a new Builder and then applies block; setting a field to null
     * inside block clears it in the copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): TaskScheduleDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var disabledBy: ScheduleDisabledBy? = null
        public var disabledReason: String? = null
        public var statusUpdateTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TaskScheduleDetails) : this() {
            this.disabledBy = x.disabledBy
            this.disabledReason = x.disabledReason
            this.statusUpdateTime = x.statusUpdateTime
        }

        @PublishedApi
        internal fun build(): TaskScheduleDetails = TaskScheduleDetails(this)

        // No field is required, so the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
