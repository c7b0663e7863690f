/*
 * Holds the paging inputs for listing agents: an optional page size and an optional continuation
 * token, both null unless set. It is immutable once built; the companion invoke applies a DSL
 * block to a fresh Builder, and copy applies one to a Builder preloaded with this request's
 * values.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAgentsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken


    override fun toString(): kotlin.String = buildString {
        append("ListAgentsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The Int value itself serves as its hash, so maxResults = 5 with no token gives 31*5+0 =
        // 155, and a request with neither field set hashes to 0.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        
        other as aws.sdk.kotlin.services.datasync.model.ListAgentsRequest
        
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
       
        return true
    }

    /**
     * Calling it with a block that sets only nextToken keeps maxResults from this request, which
     * lets the next page be requested with the same page size.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datasync.model.ListAgentsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datasync.model.ListAgentsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        /**
         * Build an immutable [aws.sdk.kotlin.services.datasync.model.ListAgentsRequest] instance
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ListAgentsRequest = aws.sdk.kotlin.services.datasync.model.ListAgentsRequest(this)

        internal fun correctErrors(): Builder {
            
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ListAgentsRequest = Builder().apply(block).build()
    }
}
