/*
 * Holds an optional jobId string in an immutable request value that can only be built via its
 * Builder. invoke fills a new, empty Builder, while copy fills one seeded from this instance. Both
 * pass the Builder to build, which reads the field into a read-only property.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribePiiEntitiesDetectionJobRequest private constructor(builder: Builder) {
    public val jobId: String? = builder.jobId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribePiiEntitiesDetectionJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribePiiEntitiesDetectionJobRequest(")
        append("jobId=$jobId")
        append(")")
    }

    /**
     * The hash is jobId's hash, or 0 when jobId is absent. For example, a jobId of "a" hashes to
     * 97, matching any other request with the same jobId.
     */
    override fun hashCode(): Int {
        var result = jobId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribePiiEntitiesDetectionJobRequest

        if (jobId != other.jobId) return false

        return true
    }

    /**
     * Calling copy with no block returns a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribePiiEntitiesDetectionJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var jobId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribePiiEntitiesDetectionJobRequest) : this() {
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): DescribePiiEntitiesDetectionJobRequest = DescribePiiEntitiesDetectionJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
