/*
 * Holds a list of evaluations, a result token and an optional test-mode flag as an immutable value
 * built through the nested Builder, via invoke or copy. testMode is a nullable Boolean, so unset,
 * true and false are three distinct states that equals and toString tell apart.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutEvaluationsRequest private constructor(builder: Builder) {
    public val evaluations: List<Evaluation>? = builder.evaluations
    public val resultToken: String? = builder.resultToken
    public val testMode: Boolean? = builder.testMode

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutEvaluationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEvaluationsRequest(")
        append("evaluations=$evaluations,")
        append("resultToken=$resultToken,")
        append("testMode=$testMode")
        append(")")
    }

    override fun hashCode(): Int {
        var result = evaluations?.hashCode() ?: 0
        result = 31 * result + (resultToken?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null counts as 0, so each
        // of the three testMode states folds in a different value.
        result = 31 * result + (testMode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutEvaluationsRequest

        if (evaluations != other.evaluations) return false
        if (resultToken != other.resultToken) return false
        if (testMode != other.testMode) return false

        return true
    }

    /**
     * The evaluations list is shared with the copy unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutEvaluationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var evaluations: List<Evaluation>? = null
        public var resultToken: String? = null
        public var testMode: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutEvaluationsRequest) : this() {
            this.evaluations = x.evaluations
            this.resultToken = x.resultToken
            this.testMode = x.testMode
        }

        @PublishedApi
        internal fun build(): PutEvaluationsRequest = PutEvaluationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
