/*
 * Represents what comes back after stopping a PII entities detection job: an optional job id and
 * an optional job status. The private constructor reads both from the nested Builder, and neither
 * ever changes. The companion invoke creates a response from an empty builder, and copy from a
 * builder filled with the current values.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopPiiEntitiesDetectionJobResponse private constructor(builder: Builder) {
    public val jobId: String? = builder.jobId
    public val jobStatus: JobStatus? = builder.jobStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopPiiEntitiesDetectionJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopPiiEntitiesDetectionJobResponse(")
        append("jobId=$jobId,")
        append("jobStatus=$jobStatus")
        append(")")
    }

    override fun hashCode(): Int {
        var result = jobId?.hashCode() ?: 0
        // For a jobId hash of 1 and a null jobStatus the result is 31; with a null id and a status
        // hash of 1 it is 1, so field order matters.
        result = 31 * result + (jobStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopPiiEntitiesDetectionJobResponse

        if (jobId != other.jobId) return false
        if (jobStatus != other.jobStatus) return false

        return true
    }

    /**
     * The default empty lambda makes copy() a plain duplicate with equal fields.
     */
    public fun copy(block: Builder.() -> Unit = {}): StopPiiEntitiesDetectionJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobId: String? = null
        public var jobStatus: JobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopPiiEntitiesDetectionJobResponse) : this() {
            this.jobId = x.jobId
            this.jobStatus = x.jobStatus
        }

        @PublishedApi
        internal fun build(): StopPiiEntitiesDetectionJobResponse = StopPiiEntitiesDetectionJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
