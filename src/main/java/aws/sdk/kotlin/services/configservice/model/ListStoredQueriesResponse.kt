/*
 * Holds the result of listing stored queries as an immutable value: a continuation token and an
 * optional list of StoredQueryMetadata entries. Construction goes through the nested Builder only,
 * either fresh via the companion invoke or pre-filled via copy. Equality, hashing and printing all
 * derive from the same two fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStoredQueriesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val storedQueryMetadata: List<StoredQueryMetadata>? = builder.storedQueryMetadata

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListStoredQueriesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListStoredQueriesResponse(")
        append("nextToken=$nextToken,")
        append("storedQueryMetadata=$storedQueryMetadata")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Mixes the field hashes with 31 and uses 0 for null. Both fields null gives 0, and an
        // empty list paired with a null token gives the empty list's hash.
        result = 31 * result + (storedQueryMetadata?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects objects whose runtime class differs, so only instances of this exact class can
        // match.
        if (other == null || this::class != other::class) return false

        other as ListStoredQueriesResponse

        if (nextToken != other.nextToken) return false
        if (storedQueryMetadata != other.storedQueryMetadata) return false

        return true
    }

    /**
     * Copies both fields into a new Builder before block runs. The storedQueryMetadata list
     * reference is reused by the new instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListStoredQueriesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var storedQueryMetadata: List<StoredQueryMetadata>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListStoredQueriesResponse) : this() {
            this.nextToken = x.nextToken
            this.storedQueryMetadata = x.storedQueryMetadata
        }

        @PublishedApi
        internal fun build(): ListStoredQueriesResponse = ListStoredQueriesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
