/*
 * Describes one token of text as an immutable value: its begin and end offsets, a part-of-speech
 * tag, the token text and a numeric token id, all optional. A Builder collects the fields, and
 * both invoke and copy finish with build, which hands the Builder to the private constructor. The
 * partOfSpeech(block) helper lets the nested tag be built inline inside the same DSL block. equals
 * and hashCode walk all five fields in the same order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SyntaxToken private constructor(builder: Builder) {
    public val beginOffset: Int? = builder.beginOffset
    public val endOffset: Int? = builder.endOffset
    public val partOfSpeech: PartOfSpeechTag? = builder.partOfSpeech
    public val text: String? = builder.text
    public val tokenId: Int? = builder.tokenId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SyntaxToken = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SyntaxToken(")
        append("beginOffset=$beginOffset,")
        append("endOffset=$endOffset,")
        append("partOfSpeech=$partOfSpeech,")
        append("text=$text,")
        append("tokenId=$tokenId")
        append(")")
    }

    /**
     * Int fields are used directly and null counts as 0. For beginOffset 2, endOffset 5 and the
     * rest null, the steps give 2, 67, 2077, 64387 and 1995997. Larger values wrap around in Int
     * arithmetic without error.
     */
    override fun hashCode(): Int {
        var result = beginOffset ?: 0
        result = 31 * result + (endOffset ?: 0)
        result = 31 * result + (partOfSpeech?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (tokenId ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SyntaxToken

        if (beginOffset != other.beginOffset) return false
        if (endOffset != other.endOffset) return false
        if (partOfSpeech != other.partOfSpeech) return false
        if (text != other.text) return false
        if (tokenId != other.tokenId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SyntaxToken = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var beginOffset: Int? = null
        public var endOffset: Int? = null
        public var partOfSpeech: PartOfSpeechTag? = null
        public var text: String? = null
        public var tokenId: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SyntaxToken) : this() {
            this.beginOffset = x.beginOffset
            this.endOffset = x.endOffset
            this.partOfSpeech = x.partOfSpeech
            this.text = x.text
            this.tokenId = x.tokenId
        }

        @PublishedApi
        internal fun build(): SyntaxToken = SyntaxToken(this)

        // Replaces any tag set earlier with a newly built one; it does not merge into the existing
        // tag.
        public fun partOfSpeech(block: PartOfSpeechTag.Builder.() -> Unit) {
            this.partOfSpeech = PartOfSpeechTag.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
