package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the output of a PutActionRevision action.
 */
public class PutActionRevisionResponse private constructor(builder: Builder) {
    /**
     * This field is available when a revision (source version) is pushed to a stage.
     */
    public val newRevision: Boolean = builder.newRevision

    /**
     * This field is available when a revision (source version) is pushed to a stage.
     */
    public val pipelineExecutionId: String? = builder.pipelineExecutionId

    /**
     * Returns a new response from this one's values; this instance stays unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutActionRevisionResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    override fun toString(): String = buildString {
        append("PutActionRevisionResponse(")
        append("newRevision=$newRevision,")
        append("pipelineExecutionId=$pipelineExecutionId")
        append(")")
    }

    override fun hashCode(): Int {
        // newRevision is never null, so it hashes directly: true gives 1231 and false gives 1237.
        // With true and a null id, the hash is 1231 × 31 = 38,161.
        var result = newRevision.hashCode()
        result = 31 * result + (pipelineExecutionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutActionRevisionResponse

        if (newRevision != other.newRevision) return false
        if (pipelineExecutionId != other.pipelineExecutionId) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutActionRevisionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * This field is available when a revision (source version) is pushed to a stage.
         */
        public var newRevision: Boolean = false

        /**
         * This field is available when a revision (source version) is pushed to a stage.
         */
        public var pipelineExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutActionRevisionResponse) : this() {
            this.newRevision = x.newRevision
            this.pipelineExecutionId = x.pipelineExecutionId
        }

        /**
         * If newRevision was never set, it builds as false, so a missing flag reads the same as an
         * explicit false.
         */
        @PublishedApi
        internal fun build(): PutActionRevisionResponse = PutActionRevisionResponse(this)

        /**
         * Changes nothing and returns the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
