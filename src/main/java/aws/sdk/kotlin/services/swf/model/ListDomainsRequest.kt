/*
 * Collects the optional paging, status and ordering settings for listing domains into an immutable
 * request object. Callers fill a Builder through the companion invoke or copy, and build snapshots
 * the Builder's vars into read-only properties. All four fields are nullable and nothing here
 * checks ranges, so an unset value stays null rather than taking a default.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDomainsRequest private constructor(builder: Builder) {
    public val maximumPageSize: Int? = builder.maximumPageSize
    public val nextPageToken: String? = builder.nextPageToken
    public val registrationStatus: RegistrationStatus? = builder.registrationStatus
    public val reverseOrder: Boolean? = builder.reverseOrder

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListDomainsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDomainsRequest(")
        append("maximumPageSize=$maximumPageSize,")
        append("nextPageToken=$nextPageToken,")
        append("registrationStatus=$registrationStatus,")
        append("reverseOrder=$reverseOrder")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int's hash is its own value, so it is used directly. For example, maximumPageSize 100
        // with every other field null gives 100, then 3100, 96100 and finally 2979100.
        var result = maximumPageSize ?: 0
        result = 31 * result + (nextPageToken?.hashCode() ?: 0)
        result = 31 * result + (registrationStatus?.hashCode() ?: 0)
        result = 31 * result + (reverseOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDomainsRequest

        if (maximumPageSize != other.maximumPageSize) return false
        if (nextPageToken != other.nextPageToken) return false
        if (registrationStatus != other.registrationStatus) return false
        if (reverseOrder != other.reverseOrder) return false

        return true
    }

    /**
     * Calling copy { nextPageToken = token } keeps the page size, status and order of this request
     * and changes only the token.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListDomainsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maximumPageSize: Int? = null
        public var nextPageToken: String? = null
        public var registrationStatus: RegistrationStatus? = null
        public var reverseOrder: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDomainsRequest) : this() {
            this.maximumPageSize = x.maximumPageSize
            this.nextPageToken = x.nextPageToken
            this.registrationStatus = x.registrationStatus
            this.reverseOrder = x.reverseOrder
        }

        @PublishedApi
        internal fun build(): ListDomainsRequest = ListDomainsRequest(this)

        // Returns the same builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
