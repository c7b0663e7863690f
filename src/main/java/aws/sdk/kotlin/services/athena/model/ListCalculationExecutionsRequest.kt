/*
 * Asks for calculation executions of a session through four optional fields: a result limit, a
 * token string, a session id and a CalculationExecutionState filter. The fields are set on a
 * Builder inside invoke or copy and read once by the private constructor. equals, hashCode and
 * toString all use the fields in declaration order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCalculationExecutionsRequest private constructor(builder: Builder) {
    /**
     * A nullable Int, so leaving it unset is distinct from setting it to 0.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val sessionId: String? = builder.sessionId
    public val stateFilter: CalculationExecutionState? = builder.stateFilter

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCalculationExecutionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCalculationExecutionsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sessionId=$sessionId,")
        append("stateFilter=$stateFilter")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the Int value itself as the first hash, with null counted as 0. For maxResults = 5
        // and the other three fields null, the result goes 5, then 31 * 5 = 155, then 4805, then
        // 148955.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (stateFilter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCalculationExecutionsRequest

        // Compares maxResults as boxed nullable Ints with ==, so null equals only null and 5
        // equals 5.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sessionId != other.sessionId) return false
        if (stateFilter != other.stateFilter) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListCalculationExecutionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var sessionId: String? = null
        public var stateFilter: CalculationExecutionState? = null

        @PublishedApi
        internal constructor()

        // Copies all four fields, so a copy whose block changes only the token keeps the same
        // session, filter and limit.
        @PublishedApi
        internal constructor(x: ListCalculationExecutionsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sessionId = x.sessionId
            this.stateFilter = x.stateFilter
        }

        @PublishedApi
        internal fun build(): ListCalculationExecutionsRequest = ListCalculationExecutionsRequest(this)

        // Returns this Builder as is; no default is applied to the limit or the filter.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
