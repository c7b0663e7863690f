/*
 * Describes one mention inside targeted sentiment output: its begin and end offsets, a nested
 * sentiment value, a Float score and the mention text, all optional. Values are immutable and made
 * through the Builder, whose mentionSentiment(block) helper builds the nested sentiment inline.
 * equals, hashCode and toString read the five fields in the same order. Nothing here relates the
 * offsets to each other or to the text.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TargetedSentimentMention private constructor(builder: Builder) {
    public val beginOffset: Int? = builder.beginOffset
    public val endOffset: Int? = builder.endOffset
    public val mentionSentiment: MentionSentiment? = builder.mentionSentiment
    public val score: Float? = builder.score
    public val text: String? = builder.text

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TargetedSentimentMention = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TargetedSentimentMention(")
        append("beginOffset=$beginOffset,")
        append("endOffset=$endOffset,")
        append("mentionSentiment=$mentionSentiment,")
        append("score=$score,")
        append("text=$text")
        append(")")
    }

    /**
     * Offsets enter as plain Ints and null fields as 0. For beginOffset 0, endOffset 4 and the
     * rest null, the steps give 0, 4, 124, 3844 and 119164.
     */
    override fun hashCode(): Int {
        var result = beginOffset ?: 0
        result = 31 * result + (endOffset ?: 0)
        result = 31 * result + (mentionSentiment?.hashCode() ?: 0)
        // The Float uses its boxed hashCode, which is derived from its bit pattern.
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TargetedSentimentMention

        if (beginOffset != other.beginOffset) return false
        if (endOffset != other.endOffset) return false
        if (mentionSentiment != other.mentionSentiment) return false
        if (score != other.score) return false
        if (text != other.text) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TargetedSentimentMention = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var beginOffset: Int? = null
        public var endOffset: Int? = null
        public var mentionSentiment: MentionSentiment? = null
        // The score may be null when absent, and no range check is applied to it here.
        public var score: Float? = null
        public var text: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TargetedSentimentMention) : this() {
            this.beginOffset = x.beginOffset
            this.endOffset = x.endOffset
            this.mentionSentiment = x.mentionSentiment
            this.score = x.score
            this.text = x.text
        }

        @PublishedApi
        internal fun build(): TargetedSentimentMention = TargetedSentimentMention(this)

        // Overwrites any sentiment set earlier with a newly built one rather than editing it.
        public fun mentionSentiment(block: MentionSentiment.Builder.() -> Unit) {
            this.mentionSentiment = MentionSentiment.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
