/*
 * Carries five optional query settings, filters, maxResults, nextToken, shared and sortAscending,
 * as an immutable request. Values come only from a Builder, filled through the companion invoke or
 * copy, before build runs the private constructor. Equality, hashing and toString share one field
 * order.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeBackupsRequest private constructor(builder: Builder) {
    public val filters: Map<String, List<String>>? = builder.filters
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val shared: Boolean? = builder.shared
    public val sortAscending: Boolean? = builder.sortAscending

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeBackupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeBackupsRequest(")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("shared=$shared,")
        append("sortAscending=$sortAscending")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        // An Int contributes its own value. With only maxResults = 50 set, the result goes 0 → 50
        // → 1550, then two more ×31 steps for null shared and sortAscending give 1489550. A null
        // maxResults and a maxResults of 0 hash alike, but equals still tells them apart.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (shared?.hashCode() ?: 0)
        result = 31 * result + (sortAscending?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeBackupsRequest

        // Map equality compares keys and their lists by content, so equal filters built separately
        // still match.
        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        // A null Boolean differs from false here, so leaving shared unset is not the same as
        // setting it to false.
        if (shared != other.shared) return false
        if (sortAscending != other.sortAscending) return false

        return true
    }

    /**
     * The copy shares the same filters map reference unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeBackupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: Map<String, List<String>>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var shared: Boolean? = null
        public var sortAscending: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeBackupsRequest) : this() {
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.shared = x.shared
            this.sortAscending = x.sortAscending
        }

        @PublishedApi
        internal fun build(): DescribeBackupsRequest = DescribeBackupsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
