/*
 * Wraps the optional list of detected languages from a response in an immutable object made
 * through the nested Builder. The companion invoke builds from an empty Builder. copy loads the
 * current list into a Builder before it runs the block.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectDominantLanguageResponse private constructor(builder: Builder) {
    public val languages: List<DominantLanguage>? = builder.languages

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectDominantLanguageResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectDominantLanguageResponse(")
        append("languages=$languages")
        append(")")
    }

    override fun hashCode(): Int {
        var result = languages?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectDominantLanguageResponse

        // List equality compares elements pairwise in order, so separate list objects with equal
        // elements in the same order make the responses equal.
        if (languages != other.languages) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DetectDominantLanguageResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var languages: List<DominantLanguage>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectDominantLanguageResponse) : this() {
            // The same list reference is assigned rather than a new list, so a copy shares its
            // list object with the source instance.
            this.languages = x.languages
        }

        @PublishedApi
        internal fun build(): DetectDominantLanguageResponse = DetectDominantLanguageResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
