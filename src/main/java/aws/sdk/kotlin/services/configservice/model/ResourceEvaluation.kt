/*
 * Describes a resource evaluation by its mode, start timestamp and id, all of them optional, as an
 * immutable object made through a Builder block. The companion invoke starts from an empty builder
 * and copy starts from an existing instance; both run the caller's block and then build. equals,
 * hashCode and toString use the same three fields in the same order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ResourceEvaluation private constructor(builder: Builder) {
    public val evaluationMode: EvaluationMode? = builder.evaluationMode
    public val evaluationStartTimestamp: Instant? = builder.evaluationStartTimestamp
    public val resourceEvaluationId: String? = builder.resourceEvaluationId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceEvaluation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceEvaluation(")
        append("evaluationMode=$evaluationMode,")
        append("evaluationStartTimestamp=$evaluationStartTimestamp,")
        append("resourceEvaluationId=$resourceEvaluationId")
        append(")")
    }

    override fun hashCode(): Int {
        // Each null field adds 0. With only resourceEvaluationId set, the hash is that string's
        // hash, because the two earlier fields leave the running value at 0.
        var result = evaluationMode?.hashCode() ?: 0
        result = 31 * result + (evaluationStartTimestamp?.hashCode() ?: 0)
        result = 31 * result + (resourceEvaluationId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceEvaluation

        if (evaluationMode != other.evaluationMode) return false
        if (evaluationStartTimestamp != other.evaluationStartTimestamp) return false
        if (resourceEvaluationId != other.resourceEvaluationId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceEvaluation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var evaluationMode: EvaluationMode? = null
        public var evaluationStartTimestamp: Instant? = null
        public var resourceEvaluationId: String? = null

        @PublishedApi
        internal constructor()

        // Copies all three values, so the block passed to copy starts from them.
        @PublishedApi
        internal constructor(x: ResourceEvaluation) : this() {
            this.evaluationMode = x.evaluationMode
            this.evaluationStartTimestamp = x.evaluationStartTimestamp
            this.resourceEvaluationId = x.resourceEvaluationId
        }

        @PublishedApi
        internal fun build(): ResourceEvaluation = ResourceEvaluation(this)

        // Nothing is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
