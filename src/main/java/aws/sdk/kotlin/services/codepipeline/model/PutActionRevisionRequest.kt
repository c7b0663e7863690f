package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input of a PutActionRevision action.
 */
public class PutActionRevisionRequest private constructor(builder: Builder) {
    /**
     * The name of the action that will process the revision.
     */
    public val actionName: String? = builder.actionName

    /**
     * Represents information about the version (or revision) of an action.
     */
    public val actionRevision: ActionRevision? = builder.actionRevision

    /**
     * The name of the pipeline that will process the revision to the source code.
     */
    public val pipelineName: String? = builder.pipelineName

    /**
     * The name of the stage that contains the action that will act upon the revision.
     */
    public val stageName: String? = builder.stageName

    /**
     * Returns a new request that starts from all four of this one's values. Only the fields set in
     * the block differ.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutActionRevisionRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    override fun toString(): String = buildString {
        append("PutActionRevisionRequest(")
        append("actionName=$actionName,")
        append("actionRevision=$actionRevision,")
        append("pipelineName=$pipelineName,")
        append("stageName=$stageName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = actionName?.hashCode() ?: 0
        // Fields fold in declaration order, each step multiplying by 31. With only actionName set
        // to "a" (hash 97), the result is 97 × 31³ = 2,889,727. Reordering these lines changes
        // every hash.
        result = 31 * result + (actionRevision?.hashCode() ?: 0)
        result = 31 * result + (pipelineName?.hashCode() ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so only another PutActionRevisionRequest can be equal.
        if (other == null || this::class != other::class) return false

        other as PutActionRevisionRequest

        if (actionName != other.actionName) return false
        if (actionRevision != other.actionRevision) return false
        if (pipelineName != other.pipelineName) return false
        if (stageName != other.stageName) return false

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PutActionRevisionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the action that will process the revision.
         */
        public var actionName: String? = null

        /**
         * Represents information about the version (or revision) of an action.
         */
        public var actionRevision: ActionRevision? = null

        /**
         * The name of the pipeline that will process the revision to the source code.
         */
        public var pipelineName: String? = null

        /**
         * The name of the stage that contains the action that will act upon the revision.
         */
        public var stageName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutActionRevisionRequest) : this() {
            // All four fields are carried over, so copy keeps whatever the block does not set.
            this.actionName = x.actionName
            this.actionRevision = x.actionRevision
            this.pipelineName = x.pipelineName
            this.stageName = x.stageName
        }

        @PublishedApi
        internal fun build(): PutActionRevisionRequest = PutActionRevisionRequest(this)

        /**
         * Represents information about the version (or revision) of an action.
         */
        public fun actionRevision(block: ActionRevision.Builder.() -> Unit) {
            // Replaces any earlier actionRevision with a newly built one; nested fields are not
            // merged.
            this.actionRevision = ActionRevision.invoke(block)
        }

        /**
         * Changes nothing and returns the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
