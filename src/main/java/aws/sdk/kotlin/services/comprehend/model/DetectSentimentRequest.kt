/*
 * Pairs a language code with the text for a sentiment request in an immutable object built through
 * the nested Builder. The companion invoke starts from an empty Builder. copy starts from the
 * current values, then applies the caller's block and builds. No field is required when build
 * runs.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectSentimentRequest private constructor(builder: Builder) {
    public val languageCode: LanguageCode? = builder.languageCode
    public val text: String? = builder.text

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectSentimentRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectSentimentRequest(")
        // Each field except the last is followed by a comma with no space.
        append("languageCode=$languageCode,")
        append("text=$text")
        append(")")
    }

    override fun hashCode(): Int {
        var result = languageCode?.hashCode() ?: 0
        // The result is 31 * hash(languageCode) + hash(text), with nulls as 0. If both fields are
        // null the result is 0. Overflow wraps.
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectSentimentRequest

        if (languageCode != other.languageCode) return false
        // Text is compared by content, and the languageCode comparison must already have passed.
        if (text != other.text) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DetectSentimentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var languageCode: LanguageCode? = null
        public var text: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectSentimentRequest) : this() {
            this.languageCode = x.languageCode
            this.text = x.text
        }

        @PublishedApi
        internal fun build(): DetectSentimentRequest = DetectSentimentRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
