/*
 * Holds the two optional outputs of a tag-listing call, a Boolean flag and a list of Tag values,
 * as an immutable value built through the nested Builder; no field is checked when building.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForDeliveryStreamResponse private constructor(builder: Builder) {
    public val hasMoreTags: Boolean? = builder.hasMoreTags
    /**
     * Stores the builder's list reference; an empty list and null are different values for equals.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTagsForDeliveryStreamResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForDeliveryStreamResponse(")
        append("hasMoreTags=$hasMoreTags,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = hasMoreTags?.hashCode() ?: 0
        // The flag contributes its Boolean hash or 0 when null, and the list its own hash or 0,
        // combined as 31 * flag + list.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForDeliveryStreamResponse

        if (hasMoreTags != other.hasMoreTags) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListTagsForDeliveryStreamResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hasMoreTags: Boolean? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsForDeliveryStreamResponse) : this() {
            this.hasMoreTags = x.hasMoreTags
            // Shares the same list object with the source, so copy does not duplicate the tags.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ListTagsForDeliveryStreamResponse = ListTagsForDeliveryStreamResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
