/*
 * Holds four optional Float scores named mixed, negative, neutral and positive. It is created
 * through the invoke DSL or copy. The four values are fixed at build time and drive toString,
 * hashCode and equals, each in the same field order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SentimentScore private constructor(builder: Builder) {
    public val mixed: Float? = builder.mixed
    public val negative: Float? = builder.negative
    public val neutral: Float? = builder.neutral
    public val positive: Float? = builder.positive

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SentimentScore = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SentimentScore(")
        append("mixed=$mixed,")
        append("negative=$negative,")
        append("neutral=$neutral,")
        append("positive=$positive")
        append(")")
    }

    /**
     * Each score is folded in with a factor of 31, and a null score adds 0. An all-null score
     * therefore hashes to 0. With only positive set, the hash equals positive.hashCode(), because
     * it is the last field folded in.
     */
    override fun hashCode(): Int {
        var result = mixed?.hashCode() ?: 0
        result = 31 * result + (negative?.hashCode() ?: 0)
        result = 31 * result + (neutral?.hashCode() ?: 0)
        result = 31 * result + (positive?.hashCode() ?: 0)
        return result
    }

    /**
     * The four scores are compared one by one, and the first mismatch returns false. A null score
     * matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SentimentScore

        if (mixed != other.mixed) return false
        if (negative != other.negative) return false
        if (neutral != other.neutral) return false
        if (positive != other.positive) return false

        return true
    }

    /**
     * The block runs on a builder already holding the four current scores, so copy { negative = 0f
     * } changes only that score.
     */
    public fun copy(block: Builder.() -> Unit = {}): SentimentScore = Builder(this).apply(block).build()

    /**
     * The Builder accepts any Float or null for each field. No range is checked, and nothing
     * requires the four values to add up to any total.
     */
    @SdkDsl
    public class Builder {
        public var mixed: Float? = null
        public var negative: Float? = null
        public var neutral: Float? = null
        public var positive: Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SentimentScore) : this() {
            this.mixed = x.mixed
            this.negative = x.negative
            this.neutral = x.neutral
            this.positive = x.positive
        }

        @PublishedApi
        internal fun build(): SentimentScore = SentimentScore(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
