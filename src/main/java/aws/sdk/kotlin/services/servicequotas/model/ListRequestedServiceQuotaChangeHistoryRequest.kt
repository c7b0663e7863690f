/*
 * Immutable, paginated query for past quota change requests, optionally filtered by service code,
 * status and the level at which the quota was requested. Callers build it through the companion
 * invoke or copy, both of which run a block on a Builder and then build. copy suits paging,
 * because it keeps the filters and lets the block change only nextToken. Every field may stay
 * null, and nothing here checks maxResults for range.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRequestedServiceQuotaChangeHistoryRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val quotaRequestedAtLevel: AppliedLevelEnum? = builder.quotaRequestedAtLevel
    public val serviceCode: String? = builder.serviceCode
    public val status: RequestStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListRequestedServiceQuotaChangeHistoryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRequestedServiceQuotaChangeHistoryRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("quotaRequestedAtLevel=$quotaRequestedAtLevel,")
        append("serviceCode=$serviceCode,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults adds its own Int value instead of calling a hash method. With maxResults = 5
        // and the other four fields null, the result goes 5, 155, 4805, 148955 and finally
        // 4617605. Larger values wrap around on Int overflow.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (quotaRequestedAtLevel?.hashCode() ?: 0)
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRequestedServiceQuotaChangeHistoryRequest

        // Compares every field, nextToken included, so two requests that differ only in page
        // position are not equal.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (quotaRequestedAtLevel != other.quotaRequestedAtLevel) return false
        if (serviceCode != other.serviceCode) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListRequestedServiceQuotaChangeHistoryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var quotaRequestedAtLevel: AppliedLevelEnum? = null
        public var serviceCode: String? = null
        public var status: RequestStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRequestedServiceQuotaChangeHistoryRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.quotaRequestedAtLevel = x.quotaRequestedAtLevel
            this.serviceCode = x.serviceCode
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ListRequestedServiceQuotaChangeHistoryRequest = ListRequestedServiceQuotaChangeHistoryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
