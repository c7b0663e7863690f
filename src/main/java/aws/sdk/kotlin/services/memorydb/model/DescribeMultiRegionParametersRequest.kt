/*
 * Carries the query for listing the parameters of a multi-Region parameter group: the group name,
 * an optional source string, a page size and the continuation token. Instances are immutable. They
 * are made through the nested Builder, either fresh via the companion invoke block or seeded from
 * an existing request via copy. build then hands the builder to the private constructor, which
 * takes a snapshot of its four fields.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeMultiRegionParametersRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val multiRegionParameterGroupName: String? = builder.multiRegionParameterGroupName
    public val nextToken: String? = builder.nextToken
    public val source: String? = builder.source

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeMultiRegionParametersRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeMultiRegionParametersRequest(")
        append("maxResults=$maxResults,")
        append("multiRegionParameterGroupName=$multiRegionParameterGroupName,")
        append("nextToken=$nextToken,")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults adds its raw Int value, so null and 0 hash the same while equals still tells
        // them apart. Example with maxResults = 5 and all strings null: 5, then 155, 4805, 148955.
        // The multiplications wrap on Int overflow without error.
        var result = maxResults ?: 0
        result = 31 * result + (multiRegionParameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an exact class match passes, so an object of any other type with the same field
        // values compares unequal.
        if (other == null || this::class != other::class) return false

        other as DescribeMultiRegionParametersRequest

        if (maxResults != other.maxResults) return false
        if (multiRegionParameterGroupName != other.multiRegionParameterGroupName) return false
        if (nextToken != other.nextToken) return false
        if (source != other.source) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeMultiRegionParametersRequest = Builder(this).apply(block).build()

    /**
     * Every field starts null and build reads them without any checks, so an empty block gives a
     * request whose four values are all null.
     */
    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var multiRegionParameterGroupName: String? = null
        public var nextToken: String? = null
        public var source: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeMultiRegionParametersRequest) : this() {
            this.maxResults = x.maxResults
            this.multiRegionParameterGroupName = x.multiRegionParameterGroupName
            this.nextToken = x.nextToken
            this.source = x.source
        }

        @PublishedApi
        internal fun build(): DescribeMultiRegionParametersRequest = DescribeMultiRegionParametersRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
