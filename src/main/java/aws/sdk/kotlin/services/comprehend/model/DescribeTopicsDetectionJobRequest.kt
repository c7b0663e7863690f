/*
 * Carries an optional job identifier for a describe request in an immutable object made through
 * the nested Builder. Both the companion invoke and copy run a caller block against a Builder and
 * then build. copy first loads the current jobId, so an empty block gives an instance equal to the
 * original.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeTopicsDetectionJobRequest private constructor(builder: Builder) {
    public val jobId: String? = builder.jobId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeTopicsDetectionJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeTopicsDetectionJobRequest(")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = jobId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, and then only jobId decides. Two instances whose
        // jobId is null are equal.
        if (other == null || this::class != other::class) return false

        other as DescribeTopicsDetectionJobRequest

        if (jobId != other.jobId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeTopicsDetectionJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeTopicsDetectionJobRequest) : this() {
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): DescribeTopicsDetectionJobRequest = DescribeTopicsDetectionJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
