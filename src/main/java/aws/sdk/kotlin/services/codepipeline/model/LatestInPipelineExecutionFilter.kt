/*
 * Holds two required values, a pipeline execution id and a StartTimeRange, in an immutable object
 * built from a Builder via the companion invoke or copy. The constructor checks the id before the
 * range, so with both missing the thrown message names pipelineExecutionId. Running correctErrors
 * before build fills any gap so construction succeeds.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LatestInPipelineExecutionFilter private constructor(builder: Builder) {
    public val pipelineExecutionId: String = requireNotNull(builder.pipelineExecutionId) { "A non-null value must be provided for pipelineExecutionId" }
    public val startTimeRange: StartTimeRange = requireNotNull(builder.startTimeRange) { "A non-null value must be provided for startTimeRange" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LatestInPipelineExecutionFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LatestInPipelineExecutionFilter(")
        append("pipelineExecutionId=$pipelineExecutionId,")
        append("startTimeRange=$startTimeRange")
        append(")")
    }

    override fun hashCode(): Int {
        var result = pipelineExecutionId.hashCode()
        // Both fields are non-null, so their hashes combine directly as 31 * idHash + rangeHash.
        result = 31 * result + startTimeRange.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LatestInPipelineExecutionFilter

        if (pipelineExecutionId != other.pipelineExecutionId) return false
        if (startTimeRange != other.startTimeRange) return false

        return true
    }

    /**
     * Builder(this) preloads both current values, so a block that sets neither still yields a
     * valid copy equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): LatestInPipelineExecutionFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pipelineExecutionId: String? = null
        public var startTimeRange: StartTimeRange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LatestInPipelineExecutionFilter) : this() {
            this.pipelineExecutionId = x.pipelineExecutionId
            this.startTimeRange = x.startTimeRange
        }

        @PublishedApi
        internal fun build(): LatestInPipelineExecutionFilter = LatestInPipelineExecutionFilter(this)

        // A missing id becomes an empty string and a missing range becomes SdkUnknown carrying the
        // text "no value provided". Values already set are kept.
        internal fun correctErrors(): Builder {
            if (pipelineExecutionId == null) pipelineExecutionId = ""
            if (startTimeRange == null) startTimeRange = StartTimeRange.SdkUnknown("no value provided")
            return this
        }
    }
}
