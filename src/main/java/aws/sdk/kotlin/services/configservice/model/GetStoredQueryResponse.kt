/*
 * Carries the StoredQuery returned for a stored-query lookup as an immutable value built through
 * its Builder. The Builder accepts either a ready StoredQuery or a block that builds one, and the
 * private constructor reads the result once.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStoredQueryResponse private constructor(builder: Builder) {
    public val storedQuery: StoredQuery? = builder.storedQuery

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetStoredQueryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetStoredQueryResponse(")
        append("storedQuery=$storedQuery")
        append(")")
    }

    override fun hashCode(): Int {
        var result = storedQuery?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetStoredQueryResponse

        if (storedQuery != other.storedQuery) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetStoredQueryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var storedQuery: StoredQuery? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetStoredQueryResponse) : this() {
            // Copies the StoredQuery reference from the existing response.
            this.storedQuery = x.storedQuery
        }

        @PublishedApi
        internal fun build(): GetStoredQueryResponse = GetStoredQueryResponse(this)

        // Builds a new StoredQuery from the block and replaces storedQuery entirely; fields of an
        // earlier value are not kept, so calling it twice leaves only the second result.
        public fun storedQuery(block: StoredQuery.Builder.() -> Unit) {
            this.storedQuery = StoredQuery.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
