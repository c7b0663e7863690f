/*
 * Holds the optional job details returned by a get-job-details call as an immutable value. Values
 * come from a Builder filled in a lambda. The Builder takes jobDetails either by direct assignment
 * or by building it in place through the nested Builder overload.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetJobDetailsResponse private constructor(builder: Builder) {
    public val jobDetails: JobDetails? = builder.jobDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetJobDetailsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetJobDetailsResponse(")
        append("jobDetails=$jobDetails")
        append(")")
    }

    override fun hashCode(): Int {
        var result = jobDetails?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetJobDetailsResponse

        if (jobDetails != other.jobDetails) return false

        return true
    }

    /**
     * The new response shares the same jobDetails reference unless block assigns a different one.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetJobDetailsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobDetails: JobDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetJobDetailsResponse) : this() {
            this.jobDetails = x.jobDetails
        }

        @PublishedApi
        internal fun build(): GetJobDetailsResponse = GetJobDetailsResponse(this)

        // Starts from a new nested Builder on each call, so fields set in an earlier call are lost
        // rather than merged.
        public fun jobDetails(block: JobDetails.Builder.() -> Unit) {
            this.jobDetails = JobDetails.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
