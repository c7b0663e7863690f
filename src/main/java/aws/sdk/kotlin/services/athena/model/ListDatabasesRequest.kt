/*
 * Describes a request to list databases. It has four optional inputs: a catalog name, a page size,
 * a continuation token and a work group. Callers fill a Builder in a lambda, and build passes that
 * builder to the private constructor, which copies each property reference once. The result cannot
 * be changed afterwards, so copy is the way to vary one input. It seeds a builder from this
 * request, applies the block and builds a new request.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDatabasesRequest private constructor(builder: Builder) {
    public val catalogName: String? = builder.catalogName
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDatabasesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDatabasesRequest(")
        append("catalogName=$catalogName,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("workGroup=$workGroup")
        append(")")
    }

    /**
     * Fields are folded in declaration order, so order matters. Example: catalogName null and
     * maxResults 10 give 0, then 31*0+10 = 10, then 310, then 9610 when nextToken and workGroup
     * are both null.
     */
    override fun hashCode(): Int {
        var result = catalogName?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDatabasesRequest

        // Each of the four fields must match under ==; the first mismatch returns false without
        // checking the rest.
        if (catalogName != other.catalogName) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (workGroup != other.workGroup) return false

        return true
    }

    /**
     * For example, copy { nextToken = t } keeps catalogName, maxResults and workGroup and replaces
     * only the token.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListDatabasesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogName: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDatabasesRequest) : this() {
            this.catalogName = x.catalogName
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): ListDatabasesRequest = ListDatabasesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
