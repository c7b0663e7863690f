/*
 * Holds the language code and texts for a batch syntax request. Values are set on a Builder,
 * through the companion invoke or through copy, and then frozen into read-only properties by
 * build. equals, hashCode and toString all use both properties.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchDetectSyntaxRequest private constructor(builder: Builder) {
    public val languageCode: LanguageCode? = builder.languageCode
    public val textList: List<String>? = builder.textList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDetectSyntaxRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchDetectSyntaxRequest(")
        append("languageCode=$languageCode,")
        append("textList=$textList")
        append(")")
    }

    override fun hashCode(): Int {
        var result = languageCode?.hashCode() ?: 0
        result = 31 * result + (textList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class check makes an instance unequal to an object of any other type, even
        // one whose two properties match.
        if (other == null || this::class != other::class) return false

        other as BatchDetectSyntaxRequest

        if (languageCode != other.languageCode) return false
        if (textList != other.textList) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchDetectSyntaxRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var languageCode: LanguageCode? = null
        // Stored by reference: build passes this same list object on to the request. If a mutable
        // list is changed after build, the request sees the change.
        public var textList: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchDetectSyntaxRequest) : this() {
            this.languageCode = x.languageCode
            this.textList = x.textList
        }

        @PublishedApi
        internal fun build(): BatchDetectSyntaxRequest = BatchDetectSyntaxRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
