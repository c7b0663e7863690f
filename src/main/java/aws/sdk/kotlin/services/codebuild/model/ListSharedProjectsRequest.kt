/*
 * Holds an immutable request of four optional values: a count, a token string, a sort field and a
 * sort order. Both the companion invoke and copy run a lambda on a Builder and then call build,
 * which copies the four fields into vals without checking them. equals and hashCode walk the
 * fields in declaration order, and toString prints them in that order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSharedProjectsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val sortBy: SharedResourceSortByType? = builder.sortBy
    public val sortOrder: SortOrderType? = builder.sortOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListSharedProjectsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSharedProjectsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sortBy=$sortBy,")
        append("sortOrder=$sortOrder")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, maxResults = 3 with the rest null gives 3, 93, 2883 and then 89373. Equal
        // instances always produce equal results because every step uses only the fields that
        // equals compares.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSharedProjectsRequest

        // The count is compared first, then the token, the sort field and the sort order, and the
        // first difference returns false.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sortBy != other.sortBy) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    /**
     * Builder(this) seeds all four fields, so copy { sortBy = x } keeps the count, token and sort
     * order of this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListSharedProjectsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var sortBy: SharedResourceSortByType? = null
        public var sortOrder: SortOrderType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSharedProjectsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sortBy = x.sortBy
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): ListSharedProjectsRequest = ListSharedProjectsRequest(this)

        // Returns the builder as it is; the sortBy and sortOrder values are not checked against
        // each other.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
