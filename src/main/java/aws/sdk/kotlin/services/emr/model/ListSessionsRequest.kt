/*
 * Holds an immutable request with an optional cluster id, an optional Int maxResults, an optional
 * nextToken and an optional list of SessionState values. Requests are made through Builder.build,
 * from the companion invoke or from copy, and the constructor reads each builder field once. No
 * range or consistency check is made, so any Int, including zero or a negative value, is stored as
 * given. equals and hashCode use the four fields in the same order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSessionsRequest private constructor(builder: Builder) {
    public val clusterId: String? = builder.clusterId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    /**
     * The states compare as an ordered list, so the same states in a different order make an
     * unequal request.
     */
    public val sessionStates: List<SessionState>? = builder.sessionStates

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSessionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSessionsRequest(")
        append("clusterId=$clusterId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sessionStates=$sessionStates")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clusterId?.hashCode() ?: 0
        // maxResults adds its own Int value, so 0 and null hash alike but still compare unequal.
        // For example, only maxResults = 10 set gives 31 * 31 * 10 = 9610 after the last two steps
        // add 0.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sessionStates?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSessionsRequest

        if (clusterId != other.clusterId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sessionStates != other.sessionStates) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListSessionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var sessionStates: List<SessionState>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSessionsRequest) : this() {
            // All four fields are copied, including the same sessionStates list reference, before
            // any copy block runs.
            this.clusterId = x.clusterId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sessionStates = x.sessionStates
        }

        @PublishedApi
        internal fun build(): ListSessionsRequest = ListSessionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
