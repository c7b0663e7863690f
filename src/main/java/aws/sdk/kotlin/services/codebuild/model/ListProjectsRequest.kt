/*
 * Holds nextToken, sortBy and sortOrder as read-only values set once from a Builder; unlike the
 * other list requests shown, it has no maxResults. Both the companion invoke block and copy end in
 * build, and copy pre-fills the Builder from the current object. equals, hashCode and toString use
 * the three fields in declared order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListProjectsRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val sortBy: ProjectSortByType? = builder.sortBy
    public val sortOrder: SortOrderType? = builder.sortOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListProjectsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListProjectsRequest(")
        append("nextToken=$nextToken,")
        append("sortBy=$sortBy,")
        append("sortOrder=$sortOrder")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from nextToken's hash, then folds sortBy and sortOrder with the factor 31; with
        // all three null the result is 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListProjectsRequest

        // Returns false at the first differing field, checked in declared order.
        if (nextToken != other.nextToken) return false
        if (sortBy != other.sortBy) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    /**
     * Values not reassigned in the block are carried over from this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListProjectsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var sortBy: ProjectSortByType? = null
        public var sortOrder: SortOrderType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListProjectsRequest) : this() {
            this.nextToken = x.nextToken
            this.sortBy = x.sortBy
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): ListProjectsRequest = ListProjectsRequest(this)

        // Returns this Builder untouched; unset fields stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
