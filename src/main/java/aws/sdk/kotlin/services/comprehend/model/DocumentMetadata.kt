/*
 * Carries document metadata as a list of extracted character items plus a page count, every field
 * optional. Objects come from invoke or copy, which run the caller's block on a Builder before
 * build takes a snapshot of its fields. The list reference is stored as given, so a built object
 * and its copies hold the same list instance.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DocumentMetadata private constructor(builder: Builder) {
    public val extractedCharacters: List<ExtractedCharactersListItem>? = builder.extractedCharacters
    public val pages: Int? = builder.pages

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DocumentMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DocumentMetadata(")
        append("extractedCharacters=$extractedCharacters,")
        append("pages=$pages")
        append(")")
    }

    /**
     * List hashCode is defined by its elements, so two distinct lists with equal elements give the
     * same contribution here.
     */
    override fun hashCode(): Int {
        var result = extractedCharacters?.hashCode() ?: 0
        result = 31 * result + (pages ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DocumentMetadata

        if (extractedCharacters != other.extractedCharacters) return false
        if (pages != other.pages) return false

        return true
    }

    /**
     * Starts from a builder preloaded with this object's fields, so only the fields the block
     * assigns change; with the default empty block the result equals this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DocumentMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var extractedCharacters: List<ExtractedCharactersListItem>? = null
        public var pages: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DocumentMetadata) : this() {
            this.extractedCharacters = x.extractedCharacters
            this.pages = x.pages
        }

        @PublishedApi
        internal fun build(): DocumentMetadata = DocumentMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
