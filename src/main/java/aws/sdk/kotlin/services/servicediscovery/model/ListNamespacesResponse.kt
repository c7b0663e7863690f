/*
 * Carries one page of namespace listing results: the namespace summaries and a token for fetching
 * the next page, both nullable. It follows the same builder pattern as the request types. invoke
 * or copy fills a Builder, build turns it into this immutable object, and equals and hashCode
 * compare both fields.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListNamespacesResponse private constructor(builder: Builder) {
    public val namespaces: List<NamespaceSummary>? = builder.namespaces
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListNamespacesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListNamespacesResponse(")
        append("namespaces=$namespaces,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = namespaces?.hashCode() ?: 0
        // Null fields add 0, so a response with both fields null hashes to 0.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListNamespacesResponse

        if (namespaces != other.namespaces) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The builder takes the list reference, not copies of its elements, so the copy shares the
     * same namespaces list unless the block assigns a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListNamespacesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var namespaces: List<NamespaceSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListNamespacesResponse) : this() {
            this.namespaces = x.namespaces
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListNamespacesResponse = ListNamespacesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
