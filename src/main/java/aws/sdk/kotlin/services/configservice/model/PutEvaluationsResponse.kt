/*
 * Wraps an optional list of evaluations in an immutable value made through the nested Builder;
 * equality and hashing follow that list.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutEvaluationsResponse private constructor(builder: Builder) {
    public val failedEvaluations: List<Evaluation>? = builder.failedEvaluations

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutEvaluationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutEvaluationsResponse(")
        // An empty list prints as [] and an unset one as null, so the text form keeps the two
        // states apart, as equals also does.
        append("failedEvaluations=$failedEvaluations")
        append(")")
    }

    override fun hashCode(): Int {
        // By the List contract, an empty list hashes to 1, while null here gives 0, which matches
        // that distinction.
        var result = failedEvaluations?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutEvaluationsResponse

        if (failedEvaluations != other.failedEvaluations) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutEvaluationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failedEvaluations: List<Evaluation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutEvaluationsResponse) : this() {
            this.failedEvaluations = x.failedEvaluations
        }

        @PublishedApi
        internal fun build(): PutEvaluationsResponse = PutEvaluationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
