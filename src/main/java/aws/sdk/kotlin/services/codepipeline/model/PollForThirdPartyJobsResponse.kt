/*
 * Holds the optional list of jobs returned by a poll for third party jobs, as an immutable value
 * that is only built through its nested Builder. The companion invoke or copy fills a Builder
 * inside a lambda, and build() hands it to the private constructor, which reads jobs once.
 * Equality and hashing depend only on that list.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the output of a poll for third party jobs action.
 */
public class PollForThirdPartyJobsResponse private constructor(builder: Builder) {
    /**
     * Information about the jobs to take action on.
     */
    public val jobs: List<ThirdPartyJob>? = builder.jobs

    /**
     * Seeds a new Builder from this instance, applies the lambda and builds, so the original stays
     * unchanged; the default empty lambda yields an equal object.
     */
    public fun copy(block: Builder.() -> Unit = {}): PollForThirdPartyJobsResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    override fun toString(): String = buildString {
        append("PollForThirdPartyJobsResponse(")
        append("jobs=$jobs")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list contributes 0, in line with equals treating two null lists as equal.
        var result = jobs?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so an instance of any other class never compares equal.
        if (other == null || this::class != other::class) return false

        other as PollForThirdPartyJobsResponse

        if (jobs != other.jobs) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PollForThirdPartyJobsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Information about the jobs to take action on.
         */
        public var jobs: List<ThirdPartyJob>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PollForThirdPartyJobsResponse) : this() {
            this.jobs = x.jobs
        }

        @PublishedApi
        internal fun build(): PollForThirdPartyJobsResponse = PollForThirdPartyJobsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
