/*
 * Carries the reply to starting a key phrases detection job as three nullable values fixed at
 * construction. From outside the module a builder comes only from the companion invoke or copy,
 * and the three values feed equals, hashCode and toString in one fixed order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartKeyPhrasesDetectionJobResponse private constructor(builder: Builder) {
    public val jobArn: String? = builder.jobArn
    public val jobId: String? = builder.jobId
    public val jobStatus: JobStatus? = builder.jobStatus

    public companion object {
        /**
         * Unset properties stay null, so StartKeyPhrasesDetectionJobResponse {} builds an instance
         * with jobArn, jobId and jobStatus all null.
         */
        public operator fun invoke(block: Builder.() -> Unit): StartKeyPhrasesDetectionJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartKeyPhrasesDetectionJobResponse(")
        append("jobArn=$jobArn,")
        append("jobId=$jobId,")
        append("jobStatus=$jobStatus")
        append(")")
    }

    override fun hashCode(): Int {
        var result = jobArn?.hashCode() ?: 0
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (jobStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class before the cast, so the field checks below only run on
        // a response of this exact type.
        if (other == null || this::class != other::class) return false

        other as StartKeyPhrasesDetectionJobResponse

        if (jobArn != other.jobArn) return false
        if (jobId != other.jobId) return false
        if (jobStatus != other.jobStatus) return false

        return true
    }

    /**
     * An empty block returns a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartKeyPhrasesDetectionJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobArn: String? = null
        public var jobId: String? = null
        public var jobStatus: JobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartKeyPhrasesDetectionJobResponse) : this() {
            this.jobArn = x.jobArn
            this.jobId = x.jobId
            this.jobStatus = x.jobStatus
        }

        @PublishedApi
        internal fun build(): StartKeyPhrasesDetectionJobResponse = StartKeyPhrasesDetectionJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
