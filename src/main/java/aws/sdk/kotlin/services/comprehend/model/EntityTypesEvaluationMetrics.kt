/*
 * Holds three optional Double scores as an immutable value built through the nested Builder: the
 * companion invoke and copy both fill a Builder with a lambda and call build, which hands the
 * builder to the private constructor that reads each field once. toString, hashCode and equals all
 * cover the same three fields in the same order, so two instances built with equal values compare
 * equal and hash alike.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EntityTypesEvaluationMetrics private constructor(builder: Builder) {
    public val f1Score: Double? = builder.f1Score
    public val precision: Double? = builder.precision
    public val recall: Double? = builder.recall

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EntityTypesEvaluationMetrics = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntityTypesEvaluationMetrics(")
        append("f1Score=$f1Score,")
        append("precision=$precision,")
        append("recall=$recall")
        append(")")
    }

    /**
     * A null field counts as 0, and each later field is folded in as 31 times the running value
     * plus its hash, wrapping on Int overflow.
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

        other as EntityTypesEvaluationMetrics

        if (f1Score != other.f1Score) return false
        if (precision != other.precision) return false
        if (recall != other.recall) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): EntityTypesEvaluationMetrics = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var f1Score: Double? = null
        public var precision: Double? = null
        public var recall: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntityTypesEvaluationMetrics) : this() {
            this.f1Score = x.f1Score
            this.precision = x.precision
            this.recall = x.recall
        }

        @PublishedApi
        internal fun build(): EntityTypesEvaluationMetrics = EntityTypesEvaluationMetrics(this)

        // Fills in no defaults, since every field here may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
