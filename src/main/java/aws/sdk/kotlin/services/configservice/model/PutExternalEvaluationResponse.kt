/*
 * Represents the empty result of putting an external evaluation; it carries no fields, so its
 * builder can only construct an instance with nothing to set.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output when you put an external evaluation.
 */
public class PutExternalEvaluationResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutExternalEvaluationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutExternalEvaluationResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // With no fields, every instance hashes to the class's own hash, which matches equals
        // treating any two instances of this class as equal.
        var result = this::class.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PutExternalEvaluationResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutExternalEvaluationResponse) : this()

        @PublishedApi
        internal fun build(): PutExternalEvaluationResponse = PutExternalEvaluationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
