/*
 * Holds the inputs of a namespace listing call: optional filters, a page size and a continuation
 * token, none of which change once the object is built. Callers set values on the mutable Builder,
 * either through the companion invoke block or through copy, which first fills a builder from an
 * existing instance. build then hands the builder to the private constructor, which reads each
 * field once.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListNamespacesRequest private constructor(builder: Builder) {
    public val filters: List<NamespaceFilter>? = builder.filters
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * Because this function is inline and public, it can call the builder's internal
         * constructor and build only because both are marked PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListNamespacesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListNamespacesRequest(")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        // A null maxResults adds 0. With only maxResults = 5 set, this line gives 31 * 0 + 5 = 5,
        // and the nextToken line then gives 31 * 5 + 0 = 155.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListNamespacesRequest

        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListNamespacesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: List<NamespaceFilter>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListNamespacesRequest) : this() {
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListNamespacesRequest = ListNamespacesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
