/*
 * Describes a user query: optional filters, a user name, a page size and a continuation token. The
 * request is immutable after build. The companion invoke runs a configuration block on a fresh
 * Builder, while copy runs it on a Builder preloaded from this request. Both end in the private
 * constructor, which reads the four builder fields.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeUsersRequest private constructor(builder: Builder) {
    public val filters: List<Filter>? = builder.filters
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val userName: String? = builder.userName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeUsersRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeUsersRequest(")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("userName=$userName")
        append(")")
    }

    override fun hashCode(): Int {
        // Example with filters null and maxResults = 3, strings null: 0, then 3, then 93, then
        // 2883. The filter list hash depends on each Filter's hashCode and on list order.
        var result = filters?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeUsersRequest

        // Filter lists are compared element by element in order, using Filter.equals, so the same
        // filters reordered make the requests unequal.
        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (userName != other.userName) return false

        return true
    }

    /**
     * The default empty block gives an equal but separate request. Fields set in the block replace
     * the copied ones before build.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeUsersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // build and the copy constructor assign this list by reference, so later changes to a
        // mutable list passed in would show through the request.
        public var filters: List<Filter>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var userName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeUsersRequest) : this() {
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): DescribeUsersRequest = DescribeUsersRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
