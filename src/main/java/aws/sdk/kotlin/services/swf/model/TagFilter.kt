/*
 * Holds a tag used as a filter, as an immutable value built from a mutable Builder. tag is
 * required: build throws if it is still null, unless correctErrors has filled it first. equals,
 * hashCode and toString use only tag.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagFilter private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message when the Builder's tag is null, so a built
     * TagFilter always has a tag.
     */
    public val tag: String = requireNotNull(builder.tag) { "A non-null value must be provided for tag" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TagFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagFilter(")
        append("tag=$tag")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes tag directly, since the constructor has already ruled out null.
        var result = tag.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagFilter

        if (tag != other.tag) return false

        return true
    }

    /**
     * Seeds a Builder with the current tag, so a block that leaves tag alone cannot fail the null
     * check.
     */
    public fun copy(block: Builder.() -> Unit = {}): TagFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var tag: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TagFilter) : this() {
            this.tag = x.tag
        }

        @PublishedApi
        internal fun build(): TagFilter = TagFilter(this)

        internal fun correctErrors(): Builder {
            // Replaces a null tag with an empty string so build on this Builder passes
            // requireNotNull instead of throwing.
            if (tag == null) tag = ""
            return this
        }
    }
}
