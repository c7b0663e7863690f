/*
 * Pairs an optional count with an optional page number as an immutable value made through the
 * nested Builder. Use invoke for a fresh value or copy for a modified duplicate.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExtractedCharactersListItem private constructor(builder: Builder) {
    public val count: Int? = builder.count
    public val page: Int? = builder.page

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ExtractedCharactersListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ExtractedCharactersListItem(")
        append("count=$count,")
        append("page=$page")
        append(")")
    }

    /**
     * Both Ints are used directly, so count=3, page=2 gives 3*31+2 = 95. Null counts as 0, so
     * count=null, page=2 hashes to 2 just like count=0, page=2, while equals still tells them
     * apart.
     */
    override fun hashCode(): Int {
        var result = count ?: 0
        result = 31 * result + (page ?: 0)
        return result
    }

    /**
     * An equal page with a different count, or a null against a 0, makes the items unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExtractedCharactersListItem

        if (count != other.count) return false
        if (page != other.page) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExtractedCharactersListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var count: Int? = null
        public var page: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExtractedCharactersListItem) : this() {
            this.count = x.count
            this.page = x.page
        }

        @PublishedApi
        internal fun build(): ExtractedCharactersListItem = ExtractedCharactersListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
