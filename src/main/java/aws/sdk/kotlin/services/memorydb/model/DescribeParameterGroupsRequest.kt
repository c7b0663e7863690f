/*
 * Describes a parameter group query: an optional group name, a page size and a continuation token,
 * held as immutable fields. Values are set on the nested Builder inside a configuration block, and
 * build passes that builder to the private constructor. copy follows the same path, but starts
 * from a builder preloaded with this request's fields.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeParameterGroupsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val parameterGroupName: String? = builder.parameterGroupName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeParameterGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeParameterGroupsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("parameterGroupName=$parameterGroupName")
        append(")")
    }

    override fun hashCode(): Int {
        // Example with maxResults = 10 and both strings null: 10, then 310, then 9610. Each null
        // string adds 0 after the multiply.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeParameterGroupsRequest

        // Comparison stops at the first field that differs. Int? comparison treats null and 0 as
        // different values.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (parameterGroupName != other.parameterGroupName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeParameterGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var parameterGroupName: String? = null

        // @PublishedApi lets the public inline invoke in the companion call this internal
        // constructor and build, because inline bodies are expanded at call sites outside the
        // module.
        @PublishedApi
        internal constructor()

        // copy uses this to start from the current values, so any field the copy block leaves
        // alone keeps the source value.
        @PublishedApi
        internal constructor(x: DescribeParameterGroupsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.parameterGroupName = x.parameterGroupName
        }

        @PublishedApi
        internal fun build(): DescribeParameterGroupsRequest = DescribeParameterGroupsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
