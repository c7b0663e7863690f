/*
 * Response value with read-only fields holding a next marker, a nullable list of Tag values and a
 * truncated flag, read once from a Builder. Instances come only from the companion invoke or copy,
 * and equals, hashCode and toString all use the same three fields.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListResourceTagsResponse private constructor(builder: Builder) {
    public val nextMarker: String? = builder.nextMarker
    /**
     * Stored as the same list object the builder held; whether it can change afterwards depends on
     * what the caller passed in.
     */
    public val tags: List<Tag>? = builder.tags
    public val truncated: Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListResourceTagsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListResourceTagsResponse(")
        append("nextMarker=$nextMarker,")
        append("tags=$tags,")
        append("truncated=$truncated")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextMarker?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (truncated?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListResourceTagsResponse

        if (nextMarker != other.nextMarker) return false
        // Compared through the lists' equals, so two tag lists with equal entries in the same
        // order match, while a null and an empty list do not.
        if (tags != other.tags) return false
        if (truncated != other.truncated) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListResourceTagsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextMarker: String? = null
        public var tags: List<Tag>? = null
        public var truncated: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListResourceTagsResponse) : this() {
            this.nextMarker = x.nextMarker
            this.tags = x.tags
            this.truncated = x.truncated
        }

        @PublishedApi
        internal fun build(): ListResourceTagsResponse = ListResourceTagsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
