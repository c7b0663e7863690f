/*
 * Immutable holder of an optional index, sentiment and sentiment score, built only through its
 * Builder via invoke or copy, with value-based equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchDetectSentimentItemResult private constructor(builder: Builder) {
    public val index: Int? = builder.index
    public val sentiment: SentimentType? = builder.sentiment
    public val sentimentScore: SentimentScore? = builder.sentimentScore

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDetectSentimentItemResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchDetectSentimentItemResult(")
        append("index=$index,")
        append("sentiment=$sentiment,")
        append("sentimentScore=$sentimentScore")
        append(")")
    }

    override fun hashCode(): Int {
        // index seeds the hash directly, so a null index and an index of 0 give the same start.
        // For example, index 2 with the other fields null gives 31 * (31 * 2) = 1922.
        var result = index ?: 0
        result = 31 * result + (sentiment?.hashCode() ?: 0)
        result = 31 * result + (sentimentScore?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchDetectSentimentItemResult

        if (index != other.index) return false
        if (sentiment != other.sentiment) return false
        if (sentimentScore != other.sentimentScore) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchDetectSentimentItemResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var index: Int? = null
        public var sentiment: SentimentType? = null
        public var sentimentScore: SentimentScore? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchDetectSentimentItemResult) : this() {
            this.index = x.index
            this.sentiment = x.sentiment
            this.sentimentScore = x.sentimentScore
        }

        @PublishedApi
        internal fun build(): BatchDetectSentimentItemResult = BatchDetectSentimentItemResult(this)

        // Builds a new SentimentScore from a fresh builder and replaces any existing one. Fields
        // of a previous score are not carried over, so calling this twice keeps only the second
        // block's values.
        public fun sentimentScore(block: SentimentScore.Builder.() -> Unit) {
            this.sentimentScore = SentimentScore.Builder().apply(block).build()
        }

        // Returns the builder unchanged, so it fills in no missing or invalid values before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
