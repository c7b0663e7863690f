/*
 * Holds the two optional paging inputs of a listing request. Both are read once from a Builder
 * when the instance is made, and they cannot change afterwards. Callers fill a Builder through the
 * companion invoke, or through copy, which starts from an existing request so that only the fields
 * the block sets differ. Neither value is validated here, and a null in either field passes
 * through unchanged.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRequiredTagsRequest private constructor(builder: Builder) {
    /**
     * <p>The maximum number of results returned in a single page of paginated output.</p>
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * <p>The pagination token returned in a previous response, used to get the next page of
     * results.</p>
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListRequiredTagsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRequiredTagsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The nullable Int serves as its own hash, with null as 0. For example, maxResults 10 and
        // a null nextToken give 10, then 31*10+0 = 310.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRequiredTagsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @Suppress("UNUSED_VARIABLE")
    public inline fun copy(block: Builder.() -> Unit = {}): ListRequiredTagsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        @Suppress("KotlinRedundantDiagnosticSuppress")
        internal constructor()

        // Seeds every field from the existing request, so copy with the default empty block
        // returns a request equal to the source.
        @PublishedApi
        internal constructor(x: ListRequiredTagsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        @Suppress("KotlinRedundantDiagnosticSuppress")
        internal fun build(): ListRequiredTagsRequest = ListRequiredTagsRequest(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
