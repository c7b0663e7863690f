/*
 * Bundles the inputs for starting a resource evaluation into an immutable request: five optional
 * fields, two of them nested model objects. Callers set fields on the nested Builder, either
 * directly or through the evaluationContext and resourceDetails helper blocks, which build those
 * nested objects in place. build then passes the builder to the private constructor. Equality,
 * hashing and the text form cover all five fields in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartResourceEvaluationRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val evaluationContext: EvaluationContext? = builder.evaluationContext
    public val evaluationMode: EvaluationMode? = builder.evaluationMode
    public val evaluationTimeout: Int? = builder.evaluationTimeout
    public val resourceDetails: ResourceDetails? = builder.resourceDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartResourceEvaluationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartResourceEvaluationRequest(")
        append("clientToken=$clientToken,")
        append("evaluationContext=$evaluationContext,")
        append("evaluationMode=$evaluationMode,")
        append("evaluationTimeout=$evaluationTimeout,")
        append("resourceDetails=$resourceDetails")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (evaluationContext?.hashCode() ?: 0)
        result = 31 * result + (evaluationMode?.hashCode() ?: 0)
        // The Int timeout is added as its own value rather than through hashCode. With every other
        // field null and a timeout of 30, the steps give 0, 0, 0, 30, then 31 * 30 + 0 = 930.
        result = 31 * result + (evaluationTimeout ?: 0)
        result = 31 * result + (resourceDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartResourceEvaluationRequest

        if (clientToken != other.clientToken) return false
        if (evaluationContext != other.evaluationContext) return false
        if (evaluationMode != other.evaluationMode) return false
        if (evaluationTimeout != other.evaluationTimeout) return false
        if (resourceDetails != other.resourceDetails) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartResourceEvaluationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var evaluationContext: EvaluationContext? = null
        public var evaluationMode: EvaluationMode? = null
        public var evaluationTimeout: Int? = null
        public var resourceDetails: ResourceDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartResourceEvaluationRequest) : this() {
            this.clientToken = x.clientToken
            this.evaluationContext = x.evaluationContext
            this.evaluationMode = x.evaluationMode
            this.evaluationTimeout = x.evaluationTimeout
            this.resourceDetails = x.resourceDetails
        }

        @PublishedApi
        internal fun build(): StartResourceEvaluationRequest = StartResourceEvaluationRequest(this)

        // Builds a new EvaluationContext from the block and replaces any value set before, so
        // calling this twice keeps only the second result.
        public fun evaluationContext(block: EvaluationContext.Builder.() -> Unit) {
            this.evaluationContext = EvaluationContext.Builder().apply(block).build()
        }

        // Follows the same pattern as evaluationContext: each call uses a fresh
        // ResourceDetails.Builder, so fields set in an earlier call are not merged in.
        public fun resourceDetails(block: ResourceDetails.Builder.() -> Unit) {
            this.resourceDetails = ResourceDetails.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
