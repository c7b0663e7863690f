/*
 * Holds an optional list of SageMakerPipelineParameter entries, created through the Builder by
 * invoke or copy. The instance keeps the same list reference the Builder held. The list may be
 * null or empty, and its size and contents are not checked here.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SageMakerPipelineParameters private constructor(builder: Builder) {
    public val pipelineParameterList: List<SageMakerPipelineParameter>? = builder.pipelineParameterList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SageMakerPipelineParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SageMakerPipelineParameters(")
        append("pipelineParameterList=$pipelineParameterList")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 while an empty list hashes to 1, and equals also treats the two
        // as different.
        var result = pipelineParameterList?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SageMakerPipelineParameters

        if (pipelineParameterList != other.pipelineParameterList) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SageMakerPipelineParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pipelineParameterList: List<SageMakerPipelineParameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SageMakerPipelineParameters) : this() {
            // The list reference is shared with the source instance, not copied.
            this.pipelineParameterList = x.pipelineParameterList
        }

        @PublishedApi
        internal fun build(): SageMakerPipelineParameters = SageMakerPipelineParameters(this)

        // The list stays null if unset; unlike RunCommandParameters, no empty default is filled
        // in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
