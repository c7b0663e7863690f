/*
 * Holds three optional scores as an immutable value made through a Builder. Every field is
 * nullable and the constructor runs no checks, so build() never fails and an unset score stays
 * null. copy seeds the builder with the current scores, so the block changes only what it assigns.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EntityRecognizerEvaluationMetrics private constructor(builder: Builder) {
    public val f1Score: Double? = builder.f1Score
    public val precision: Double? = builder.precision
    public val recall: Double? = builder.recall

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EntityRecognizerEvaluationMetrics = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntityRecognizerEvaluationMetrics(")
        append("f1Score=$f1Score,")
        append("precision=$precision,")
        append("recall=$recall")
        append(")")
    }

    /**
     * Each null score adds 0 before the next multiply by 31, so an instance with all three scores
     * null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = f1Score?.hashCode() ?: 0
        result = 31 * result + (precision?.hashCode() ?: 0)
        result = 31 * result + (recall?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntityRecognizerEvaluationMetrics

        if (f1Score != other.f1Score) return false
        if (precision != other.precision) return false
        if (recall != other.recall) return false

        return true
    }

    /**
     * Scores the block leaves alone keep their current values; for example, copy { recall = 0.5 }
     * keeps f1Score and precision.
     */
    public fun copy(block: Builder.() -> Unit = {}): EntityRecognizerEvaluationMetrics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var f1Score: Double? = null
        public var precision: Double? = null
        public var recall: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntityRecognizerEvaluationMetrics) : this() {
            this.f1Score = x.f1Score
            this.precision = x.precision
            this.recall = x.recall
        }

        @PublishedApi
        internal fun build(): EntityRecognizerEvaluationMetrics = EntityRecognizerEvaluationMetrics(this)

        // Has nothing to repair because no field here is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
