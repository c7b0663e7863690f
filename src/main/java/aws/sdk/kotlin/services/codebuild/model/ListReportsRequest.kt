/*
 * Holds an immutable request of four optional values: a ReportFilter, a maximum count, a token
 * string and a sort order. The companion invoke and copy both fill a Builder through a lambda and
 * then call build, which copies the builder's fields into vals. build checks nothing, so any field
 * may stay null. equals and hashCode walk the four fields in declaration order, and toString
 * prints them in the same order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListReportsRequest private constructor(builder: Builder) {
    public val filter: ReportFilter? = builder.filter
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val sortOrder: SortOrderType? = builder.sortOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListReportsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListReportsRequest(")
        append("filter=$filter,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sortOrder=$sortOrder")
        append(")")
    }

    /**
     * maxResults is an Int, so its own value is added, not a hash; for example, maxResults = 5
     * with the rest null gives 0, then 5, 155 and 4805. Int overflow wraps silently for larger
     * inputs.
     */
    override fun hashCode(): Int {
        var result = filter?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListReportsRequest

        if (filter != other.filter) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    /**
     * Unchanged fields keep the same object references, including the filter, because the builder
     * copies references and not values.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListReportsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filter: ReportFilter? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var sortOrder: SortOrderType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListReportsRequest) : this() {
            this.filter = x.filter
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): ListReportsRequest = ListReportsRequest(this)

        // Builds a ReportFilter from a nested lambda on a fresh ReportFilter.Builder and replaces
        // any filter set before, so calling it twice keeps only the second result.
        public fun filter(block: ReportFilter.Builder.() -> Unit) {
            this.filter = ReportFilter.Builder().apply(block).build()
        }

        // Returns the builder as it is; nothing is validated or defaulted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
