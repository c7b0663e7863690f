/*
 * Holds four optional inputs for disabling a stage transition, one of them a StageTransitionType.
 * Callers build it with the companion invoke, which configures a new Builder and calls build. They
 * can derive a variant with copy, which starts the Builder from an existing instance. The Builder
 * stays mutable, while the built object exposes only read-only fields, and no field is checked for
 * null at build time.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisableStageTransitionRequest private constructor(builder: Builder) {
    public val pipelineName: String? = builder.pipelineName
    public val reason: String? = builder.reason
    public val stageName: String? = builder.stageName
    public val transitionType: StageTransitionType? = builder.transitionType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisableStageTransitionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisableStageTransitionRequest(")
        append("pipelineName=$pipelineName,")
        append("reason=$reason,")
        append("stageName=$stageName,")
        append("transitionType=$transitionType")
        append(")")
    }

    /**
     * Folds each field in order as result = 31 * result + hash, with null counting as 0. For
     * example, if only stageName is set, with hash h, the steps give 0, 0, h and then 31 * h,
     * because transitionType adds 0.
     */
    override fun hashCode(): Int {
        var result = pipelineName?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        result = 31 * result + (transitionType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisableStageTransitionRequest

        if (pipelineName != other.pipelineName) return false
        if (reason != other.reason) return false
        if (stageName != other.stageName) return false
        if (transitionType != other.transitionType) return false

        return true
    }

    /**
     * Fields that the block does not set keep this instance's values, so copy { reason = null }
     * clears only reason.
     */
    public fun copy(block: Builder.() -> Unit = {}): DisableStageTransitionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pipelineName: String? = null
        public var reason: String? = null
        public var stageName: String? = null
        public var transitionType: StageTransitionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DisableStageTransitionRequest) : this() {
            this.pipelineName = x.pipelineName
            this.reason = x.reason
            this.stageName = x.stageName
            this.transitionType = x.transitionType
        }

        @PublishedApi
        internal fun build(): DisableStageTransitionRequest = DisableStageTransitionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
