/*
 * Holds the inputs of a call as two optional values, fixed at construction from a Builder. The
 * companion invoke starts from an empty Builder and copy starts from one filled from an existing
 * request; both then apply the caller's block and build.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddTagsRequest private constructor(builder: Builder) {
    public val resourceId: String? = builder.resourceId
    public val tagsList: List<Tag>? = builder.tagsList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AddTagsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AddTagsRequest(")
        append("resourceId=$resourceId,")
        append("tagsList=$tagsList")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceId?.hashCode() ?: 0
        // Each step multiplies by 31 and adds the next hash, so with both values null the result
        // is 0.
        result = 31 * result + (tagsList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AddTagsRequest

        if (resourceId != other.resourceId) return false
        if (tagsList != other.tagsList) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AddTagsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceId: String? = null
        public var tagsList: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AddTagsRequest) : this() {
            this.resourceId = x.resourceId
            this.tagsList = x.tagsList
        }

        @PublishedApi
        internal fun build(): AddTagsRequest = AddTagsRequest(this)

        // Both values are optional, so nothing needs filling in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
