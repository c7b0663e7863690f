/*
 * Holds the inputs for fetching query results as an immutable value built from a mutable Builder.
 * Callers fill the Builder inside a lambda passed to the companion invoke or to copy. build() then
 * hands the Builder to the private constructor, which reads each field once into a read-only
 * property. Every field is nullable and none is checked or defaulted, so an unset field stays
 * null. toString, hashCode and equals cover the same five fields in the same order.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQueryResultsRequest private constructor(builder: Builder) {
    public val eventDataStore: String? = builder.eventDataStore
    public val eventDataStoreOwnerAccountId: String? = builder.eventDataStoreOwnerAccountId
    public val maxQueryResults: Int? = builder.maxQueryResults
    public val nextToken: String? = builder.nextToken
    public val queryId: String? = builder.queryId

    public companion object {
        /**
         * Lets callers write GetQueryResultsRequest { queryId = ... }: a fresh Builder starts with
         * every field null, and the block sets only the fields it names.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetQueryResultsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetQueryResultsRequest(")
        append("eventDataStore=$eventDataStore,")
        append("eventDataStoreOwnerAccountId=$eventDataStoreOwnerAccountId,")
        append("maxQueryResults=$maxQueryResults,")
        append("nextToken=$nextToken,")
        append("queryId=$queryId")
        append(")")
    }

    /**
     * Folds the five fields with the factor 31 and counts a null as 0. With only maxQueryResults =
     * 5 set, the steps give 0, 0, 5, 155 and 4805. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = eventDataStore?.hashCode() ?: 0
        result = 31 * result + (eventDataStoreOwnerAccountId?.hashCode() ?: 0)
        result = 31 * result + (maxQueryResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (queryId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQueryResultsRequest

        if (eventDataStore != other.eventDataStore) return false
        if (eventDataStoreOwnerAccountId != other.eventDataStoreOwnerAccountId) return false
        if (maxQueryResults != other.maxQueryResults) return false
        if (nextToken != other.nextToken) return false
        if (queryId != other.queryId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetQueryResultsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventDataStore: String? = null
        public var eventDataStoreOwnerAccountId: String? = null
        public var maxQueryResults: Int? = null
        public var nextToken: String? = null
        public var queryId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetQueryResultsRequest) : this() {
            this.eventDataStore = x.eventDataStore
            this.eventDataStoreOwnerAccountId = x.eventDataStoreOwnerAccountId
            this.maxQueryResults = x.maxQueryResults
            this.nextToken = x.nextToken
            this.queryId = x.queryId
        }

        @PublishedApi
        internal fun build(): GetQueryResultsRequest = GetQueryResultsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
