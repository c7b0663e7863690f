/*
 * Holds optional inputs for describing multi-region parameter groups: a result count, a group name
 * and a token. The fields go from a Builder into read-only properties in one step when build runs,
 * with no checks or defaults. equals, hashCode and toString cover the same three fields in the
 * same order. Changing the field list means updating each of them and the copying Builder
 * constructor.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeMultiRegionParameterGroupsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val multiRegionParameterGroupName: String? = builder.multiRegionParameterGroupName
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeMultiRegionParameterGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeMultiRegionParameterGroupsRequest(")
        append("maxResults=$maxResults,")
        append("multiRegionParameterGroupName=$multiRegionParameterGroupName,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Example: maxResults 10 with the name and token null gives 10, then 31*10+0 = 310, then
     * 31*310+0 = 9610.
     */
    override fun hashCode(): Int {
        var result = maxResults ?: 0
        result = 31 * result + (multiRegionParameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns true early for the same reference, then requires the exact same class before the
     * cast, then checks the three fields in turn.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeMultiRegionParameterGroupsRequest

        if (maxResults != other.maxResults) return false
        if (multiRegionParameterGroupName != other.multiRegionParameterGroupName) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeMultiRegionParameterGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var multiRegionParameterGroupName: String? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeMultiRegionParameterGroupsRequest) : this() {
            this.maxResults = x.maxResults
            this.multiRegionParameterGroupName = x.multiRegionParameterGroupName
            this.nextToken = x.nextToken
        }

        // Marked @PublishedApi because the public inline invoke in the companion calls it
        // directly.
        @PublishedApi
        internal fun build(): DescribeMultiRegionParameterGroupsRequest = DescribeMultiRegionParameterGroupsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
