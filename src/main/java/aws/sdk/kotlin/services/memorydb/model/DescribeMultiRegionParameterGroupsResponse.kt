/*
 * Holds one page of multi-Region parameter group results and the token for the next page, as an
 * immutable value built only through its nested Builder. Callers either use the companion invoke
 * with a configuration block or call copy on an existing instance. Both paths fill a Builder and
 * pass it to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeMultiRegionParameterGroupsResponse private constructor(builder: Builder) {
    public val multiRegionParameterGroups: List<MultiRegionParameterGroup>? = builder.multiRegionParameterGroups
    /**
     * A null token is stored as is; nothing in this class reads or interprets it.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeMultiRegionParameterGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeMultiRegionParameterGroupsResponse(")
        append("multiRegionParameterGroups=$multiRegionParameterGroups,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // With both fields null the result is 0; with only nextToken set it is 31 * 0 plus the
        // token's string hash. Because of this fold, swapping the field order would change every
        // result.
        var result = multiRegionParameterGroups?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeMultiRegionParameterGroupsResponse

        if (multiRegionParameterGroups != other.multiRegionParameterGroups) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builder(this) starts from the current values, so the default empty block gives an equal but
     * distinct instance that holds the same list reference.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeMultiRegionParameterGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var multiRegionParameterGroups: List<MultiRegionParameterGroup>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeMultiRegionParameterGroupsResponse) : this() {
            this.multiRegionParameterGroups = x.multiRegionParameterGroups
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeMultiRegionParameterGroupsResponse = DescribeMultiRegionParameterGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
