/*
 * Immutable holder for an optional list of jobs, built only through the nested Builder. The
 * companion invoke and copy both run a configuration block on a Builder and call build, and the
 * private constructor reads the builder's value once. Equality, hashing and the string form all
 * depend on the jobs list alone, which is compared element by element.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PollForJobsResponse private constructor(builder: Builder) {
    public val jobs: List<Job>? = builder.jobs

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PollForJobsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PollForJobsResponse(")
        append("jobs=$jobs")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 while an empty list hashes to 1 under the List contract, so the
        // two cases stay apart here just as they do in equals.
        var result = jobs?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PollForJobsResponse

        if (jobs != other.jobs) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PollForJobsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobs: List<Job>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PollForJobsResponse) : this() {
            this.jobs = x.jobs
        }

        @PublishedApi
        internal fun build(): PollForJobsResponse = PollForJobsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
