/*
 * Holds the parameters for listing the tags of one resource: an optional count limit, an optional
 * token and the resource id. Objects are immutable and come only from the nested Builder through
 * invoke or copy. No field is checked, so a null resourceId or a zero or negative maxResults
 * builds without error.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val resourceId: String? = builder.resourceId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTagsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("resourceId=$resourceId")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int is its own hash. With maxResults 5 and both strings null, the steps give 5, then
        // 155, then 4805.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (resourceId != other.resourceId) return false

        return true
    }

    /**
     * copy { nextToken = t } replaces only the token and keeps maxResults and resourceId
     * unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListTagsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var resourceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.resourceId = x.resourceId
        }

        @PublishedApi
        internal fun build(): ListTagsRequest = ListTagsRequest(this)

        // Returns the Builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
