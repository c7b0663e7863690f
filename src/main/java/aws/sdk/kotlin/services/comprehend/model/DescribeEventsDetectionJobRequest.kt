/*
 * Wraps an optional events detection job id as an immutable request built via the nested Builder.
 * Construction always goes through Builder.build, reached from the companion invoke or from copy,
 * which first loads the current jobId into a fresh Builder.
 */
package aws.sdk.kotlin.services.comprehend.model

public class DescribeEventsDetectionJobRequest private constructor(builder: Builder) {
    /**
     * The identifier of the events detection job.
     */
    public val jobId: kotlin.String? = builder.jobId

    override fun toString(): kotlin.String = buildString {
        append("DescribeEventsDetectionJobRequest(")
        // A missing id prints as jobId=null.
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = jobId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeEventsDetectionJobRequest

        if (jobId != other.jobId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeEventsDetectionJobRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The identifier of the events detection job.
         */
        public var jobId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies jobId so that copy starts from the existing value and the block only overrides
        // what it sets.
        @PublishedApi
        internal constructor(x: DescribeEventsDetectionJobRequest) : this() {
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): DescribeEventsDetectionJobRequest = DescribeEventsDetectionJobRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    public companion object {
        /**
         * The function is inline, so the internal constructor and build it calls are marked
         * PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEventsDetectionJobRequest = Builder().apply(block).build()
    }
}
