/*
 * Holds the single optional runId returned when a workflow execution starts, built from a mutable
 * Builder through invoke or copy; equals, hashCode and toString use only runId.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartWorkflowExecutionResponse private constructor(builder: Builder) {
    public val runId: String? = builder.runId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartWorkflowExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartWorkflowExecutionResponse(")
        append("runId=$runId")
        append(")")
    }

    /**
     * Uses runId's hash directly, or 0 when runId is null, so two instances without a runId hash
     * and compare equal.
     */
    override fun hashCode(): Int = runId?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartWorkflowExecutionResponse

        if (runId != other.runId) return false

        return true
    }

    /**
     * Starts from this instance's runId, so the default empty block returns an equal, distinct
     * instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartWorkflowExecutionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var runId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartWorkflowExecutionResponse) : this() {
            this.runId = x.runId
        }

        @PublishedApi
        internal fun build(): StartWorkflowExecutionResponse = StartWorkflowExecutionResponse(this)

        // Returns the Builder unchanged, because runId may stay null.
        internal fun correctErrors(): Builder = this
    }
}
