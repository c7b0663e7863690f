/*
 * Holds the text for a dominant-language request as an immutable object assembled through the
 * nested Builder. The companion invoke and copy both apply a caller block to a Builder and build
 * the result. copy seeds the Builder with the current text first.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectDominantLanguageRequest private constructor(builder: Builder) {
    public val text: String? = builder.text

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectDominantLanguageRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectDominantLanguageRequest(")
        // The text is inserted in full, so the length of the string grows with the input.
        append("text=$text")
        append(")")
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectDominantLanguageRequest

        // Text is compared by string content. A null text equals only another null text.
        if (text != other.text) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DetectDominantLanguageRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var text: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectDominantLanguageRequest) : this() {
            this.text = x.text
        }

        @PublishedApi
        internal fun build(): DetectDominantLanguageRequest = DetectDominantLanguageRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
