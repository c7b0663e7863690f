/*
 * Holds optional criteria for filtering topics-detection jobs by name, status and a submit-time
 * window, and any of them may be null. Callers make it through the companion invoke or copy, each
 * of which runs a DSL block on a Builder and then calls build, which reads every Builder field
 * once into the read-only properties. Equality, hashing and the string form cover all four fields.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class TopicsDetectionJobFilter private constructor(builder: Builder) {
    public val jobName: String? = builder.jobName
    public val jobStatus: JobStatus? = builder.jobStatus
    public val submitTimeAfter: Instant? = builder.submitTimeAfter
    public val submitTimeBefore: Instant? = builder.submitTimeBefore

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TopicsDetectionJobFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TopicsDetectionJobFilter(")
        append("jobName=$jobName,")
        append("jobStatus=$jobStatus,")
        append("submitTimeAfter=$submitTimeAfter,")
        append("submitTimeBefore=$submitTimeBefore")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, and each later field multiplies the running total by 31 first,
        // so with only jobName set to a string of hash h the result is h*31*31*31.
        var result = jobName?.hashCode() ?: 0
        result = 31 * result + (jobStatus?.hashCode() ?: 0)
        result = 31 * result + (submitTimeAfter?.hashCode() ?: 0)
        result = 31 * result + (submitTimeBefore?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison keeps a subclass instance from ever equalling this type.
        if (other == null || this::class != other::class) return false

        other as TopicsDetectionJobFilter

        if (jobName != other.jobName) return false
        if (jobStatus != other.jobStatus) return false
        if (submitTimeAfter != other.submitTimeAfter) return false
        if (submitTimeBefore != other.submitTimeBefore) return false

        return true
    }

    /**
     * The Builder starts as a field-by-field copy of this instance, so the block sets only the
     * fields it changes, and an empty block yields an object equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): TopicsDetectionJobFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobName: String? = null
        public var jobStatus: JobStatus? = null
        public var submitTimeAfter: Instant? = null
        public var submitTimeBefore: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TopicsDetectionJobFilter) : this() {
            this.jobName = x.jobName
            this.jobStatus = x.jobStatus
            this.submitTimeAfter = x.submitTimeAfter
            this.submitTimeBefore = x.submitTimeBefore
        }

        @PublishedApi
        internal fun build(): TopicsDetectionJobFilter = TopicsDetectionJobFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
