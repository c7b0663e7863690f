/*
 * Holds one page of listed domains plus a page token as an immutable object produced by its
 * Builder. The list is stored as the same reference the Builder held. Equality therefore depends
 * on the list's own element-wise equals.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDomainsResponse private constructor(builder: Builder) {
    /**
     * The built object keeps the List reference taken from the builder. Nothing in this class
     * copies the list.
     */
    public val domainInfos: List<DomainInfo>? = builder.domainInfos
    public val nextPageToken: String? = builder.nextPageToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListDomainsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDomainsResponse(")
        append("domainInfos=$domainInfos,")
        append("nextPageToken=$nextPageToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = domainInfos?.hashCode() ?: 0
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDomainsResponse

        // A null list and an empty list are not equal. Equal lists must also hold equal elements
        // in the same order.
        if (domainInfos != other.domainInfos) return false
        if (nextPageToken != other.nextPageToken) return false

        return true
    }

    /**
     * The copied builder starts with the same list reference, so the copy shares that list unless
     * the block assigns a new one.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListDomainsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var domainInfos: List<DomainInfo>? = null
        public var nextPageToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDomainsResponse) : this() {
            this.domainInfos = x.domainInfos
            this.nextPageToken = x.nextPageToken
        }

        @PublishedApi
        internal fun build(): ListDomainsResponse = ListDomainsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
