/*
 * Carries the paging inputs for listing stored queries: a maximum result count and a continuation
 * token. Instances come only from the nested Builder, through either the companion invoke or copy.
 * Both fields stay nullable, and an unset field remains null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStoredQueriesRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListStoredQueriesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStoredQueriesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults seeds the hash directly, with null counted as 0. For maxResults 25 and
        // nextToken null, the steps are 25, then 31*25+0 = 775.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required before any field is compared.
        if (other == null || this::class != other::class) return false

        other as ListStoredQueriesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Seeds a Builder with maxResults and nextToken and then applies block, so an empty block
     * yields an equal but distinct instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListStoredQueriesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStoredQueriesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListStoredQueriesRequest = ListStoredQueriesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
