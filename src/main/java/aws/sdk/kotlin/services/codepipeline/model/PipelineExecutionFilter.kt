/*
 * Holds an optional stage-success filter for pipeline execution history as an immutable value. The
 * companion invoke and copy both fill a nested Builder, run the caller's block on it, and call
 * build. build copies the builder's one field into the val, so later changes to the builder never
 * reach a built filter.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 * The pipeline execution history filter structure.
 */
public class PipelineExecutionFilter private constructor(builder: Builder) {
    /**
     * Filter for executions that succeeded in a given stage.
     */
    public val succeededInStage: SucceededInStageFilter? = builder.succeededInStage

    override fun toString(): String = buildString {
        append("PipelineExecutionFilter(")
        append("succeededInStage=$succeededInStage")
        append(")")
    }

    /**
     * A null succeededInStage hashes to 0, so two filters that both lack it hash and compare
     * equal.
     */
    override fun hashCode(): Int {
        var result = succeededInStage?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares exact classes rather than using an is-check, so only another
        // PipelineExecutionFilter can match.
        if (other == null || this::class != other::class) return false

        other as PipelineExecutionFilter

        if (succeededInStage != other.succeededInStage) return false

        return true
    }

    /**
     * Starts from this instance's field, lets the block override it, and returns a new object
     * while this one stays unchanged. Unless the block replaces it, the new object holds the same
     * succeededInStage reference.
     */
    public fun copy(block: Builder.() -> Unit = {}): PipelineExecutionFilter {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PipelineExecutionFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Filter for executions that succeeded in a given stage.
         */
        public var succeededInStage: SucceededInStageFilter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PipelineExecutionFilter) : this() {
            this.succeededInStage = x.succeededInStage
        }

        @PublishedApi
        internal fun build(): PipelineExecutionFilter = PipelineExecutionFilter(this)

        /**
         * Builds the nested filter from its own builder block and replaces any value set before.
         */
        public fun succeededInStage(block: SucceededInStageFilter.Builder.() -> Unit) {
            this.succeededInStage = SucceededInStageFilter.Builder().apply(block).build()
        }

        /**
         * Hook for correcting erroneous input; nothing needs correcting here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
