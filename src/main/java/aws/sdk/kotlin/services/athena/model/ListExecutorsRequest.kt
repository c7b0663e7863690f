/*
 * Describes a request to list executors. It has an optional state filter, page size, continuation
 * token and session id. Callers set these on a Builder in a lambda, and build passes the builder
 * to the private constructor, which reads each value once. The request is then fixed, and copy is
 * the way to make a variant. None of the four fields is required, and none gets a default.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListExecutorsRequest private constructor(builder: Builder) {
    /**
     * The filter's type is declared elsewhere. Here it is only stored, compared with == and hashed
     * through its own hashCode.
     */
    public val executorStateFilter: ExecutorState? = builder.executorStateFilter
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val sessionId: String? = builder.sessionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListExecutorsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListExecutorsRequest(")
        append("executorStateFilter=$executorStateFilter,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sessionId=$sessionId")
        append(")")
    }

    override fun hashCode(): Int {
        // Folding starts with the filter, then maxResults as its raw Int value, then the two
        // strings. Example: filter null, maxResults 2, strings null gives 0, then 2, then 62, then
        // 1922.
        var result = executorStateFilter?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListExecutorsRequest

        // All four fields must match. A null filter and a set filter are unequal, so an unset
        // filter differs from every filter value.
        if (executorStateFilter != other.executorStateFilter) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sessionId != other.sessionId) return false

        return true
    }

    /**
     * For example, copy { executorStateFilter = null } keeps the session id, page size and token
     * and clears only the filter.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListExecutorsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executorStateFilter: ExecutorState? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var sessionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListExecutorsRequest) : this() {
            this.executorStateFilter = x.executorStateFilter
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sessionId = x.sessionId
        }

        @PublishedApi
        internal fun build(): ListExecutorsRequest = ListExecutorsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
