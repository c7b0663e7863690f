/*
 * Holds an optional F1 score and an optional Summary as an immutable value built through the
 * nested Builder. Both the companion invoke and copy fill a Builder, run the caller's block and
 * call build. equals and hashCode look at f1Score and then summary.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EvaluationResult private constructor(builder: Builder) {
    public val f1Score: Float? = builder.f1Score
    public val summary: Summary? = builder.summary

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EvaluationResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EvaluationResult(")
        append("f1Score=$f1Score,")
        append("summary=$summary")
        append(")")
    }

    override fun hashCode(): Int {
        var result = f1Score?.hashCode() ?: 0
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EvaluationResult

        // f1Score compares by value, and summary falls to Summary's own equality, so two results
        // match only when both parts do.
        if (f1Score != other.f1Score) return false
        if (summary != other.summary) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EvaluationResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var f1Score: Float? = null
        public var summary: Summary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EvaluationResult) : this() {
            this.f1Score = x.f1Score
            this.summary = x.summary
        }

        @PublishedApi
        internal fun build(): EvaluationResult = EvaluationResult(this)

        // Builds a new Summary from an empty Summary.Builder and overwrites the field. This
        // discards any summary set earlier or carried over by copy.
        public fun summary(block: Summary.Builder.() -> Unit) {
            this.summary = Summary.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
