/*
 * Describes a task listing query: optional filters, page size and continuation token. Values flow
 * from a Builder, filled in the companion invoke or copy lambda, into read-only properties at
 * build time. Equality, hashing and toString all use filters, maxResults and nextToken in that
 * order.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTasksRequest private constructor(builder: Builder) {
    public val filters: List<TaskFilter>? = builder.filters
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListTasksRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTasksRequest(")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        // Example: filters null, maxResults 10 and nextToken null give 0, then 10, then 310.
        // Moving a value to another field changes the hash, because each earlier term is
        // multiplied by 31 again.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTasksRequest

        // List equality compares elements in order, so the same filters in a different order make
        // two requests unequal.
        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListTasksRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: List<TaskFilter>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTasksRequest) : this() {
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListTasksRequest = ListTasksRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
