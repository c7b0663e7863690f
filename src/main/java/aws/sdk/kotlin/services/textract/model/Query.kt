/*
 * Holds an immutable value made of an optional alias, an optional list of pages and a required
 * text. It can only be created through its Builder, which both the companion's invoke and copy
 * use. The private constructor reads the builder's fields and rejects a missing text.
 */
package aws.sdk.kotlin.services.textract.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Query private constructor(builder: Builder) {
    public val alias: String? = builder.alias
    public val pages: List<String>? = builder.pages
    /**
     * requireNotNull throws IllegalArgumentException with this message when text is unset, so
     * build fails rather than producing a Query without text.
     */
    public val text: String = requireNotNull(builder.text) { "A non-null value must be provided for text" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Query = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Query(")
        append("alias=$alias,")
        append("pages=$pages,")
        append("text=$text")
        append(")")
    }

    /**
     * A null field counts as 0 and each step multiplies by 31. With alias and pages both null, the
     * result is 31*(31*0+0)+text.hashCode(), which equals text.hashCode().
     */
    override fun hashCode(): Int {
        var result = alias?.hashCode() ?: 0
        result = 31 * result + (pages?.hashCode() ?: 0)
        result = 31 * result + text.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Query

        if (alias != other.alias) return false
        if (pages != other.pages) return false
        if (text != other.text) return false

        return true
    }

    /**
     * The copy starts from a builder that already holds this instance's values, so the block
     * changes only what it sets. The pages list reference is carried over, not duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): Query = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var alias: String? = null
        public var pages: List<String>? = null
        public var text: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Query) : this() {
            this.alias = x.alias
            this.pages = x.pages
            this.text = x.text
        }

        @PublishedApi
        internal fun build(): Query = Query(this)

        // A null text is replaced by an empty string, so a later build passes the requireNotNull
        // check instead of throwing.
        internal fun correctErrors(): Builder {
            if (text == null) text = ""
            return this
        }
    }
}
