/*
 * Holds one page of work group summaries and an optional token for the next page. Instances are
 * made only through a Builder, which gets its values from the companion invoke or from copy. build
 * hands the builder to the private constructor, after which both fields are fixed. Here the token
 * comes before the list, and hashCode and toString follow that order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListWorkGroupsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val workGroups: List<WorkGroupSummary>? = builder.workGroups

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListWorkGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListWorkGroupsResponse(")
        append("nextToken=$nextToken,")
        append("workGroups=$workGroups")
        append(")")
    }

    override fun hashCode(): Int {
        // Because the token is declared first, hashing starts from it. Example: token null and an
        // empty list give 0, then 31*0 + emptyList().hashCode() = 1.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (workGroups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListWorkGroupsResponse

        // The token is checked first and the list second; the first mismatch ends the comparison.
        if (nextToken != other.nextToken) return false
        if (workGroups != other.workGroups) return false

        return true
    }

    /**
     * For example, copy { nextToken = null } keeps the same summary list and clears only the
     * token.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListWorkGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var workGroups: List<WorkGroupSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListWorkGroupsResponse) : this() {
            this.nextToken = x.nextToken
            this.workGroups = x.workGroups
        }

        @PublishedApi
        internal fun build(): ListWorkGroupsResponse = ListWorkGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
