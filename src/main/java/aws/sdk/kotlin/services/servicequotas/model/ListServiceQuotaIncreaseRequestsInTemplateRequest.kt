/*
 * Immutable paginated query for the quota increase requests stored in a template, optionally
 * narrowed by region and service code. The companion invoke builds from a blank Builder and copy
 * from one seeded with the current fields, and each then applies the caller's block before build.
 * Equality covers all four fields, page token and page size included, and none of them is required
 * or range checked here.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListServiceQuotaIncreaseRequestsInTemplateRequest private constructor(builder: Builder) {
    public val awsRegion: String? = builder.awsRegion
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val serviceCode: String? = builder.serviceCode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListServiceQuotaIncreaseRequestsInTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListServiceQuotaIncreaseRequestsInTemplateRequest(")
        append("awsRegion=$awsRegion,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("serviceCode=$serviceCode")
        append(")")
    }

    override fun hashCode(): Int {
        var result = awsRegion?.hashCode() ?: 0
        // maxResults is mixed in by its Int value. With only maxResults = 10 set, the steps give
        // 0, then 10, then 310, then 9610.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (serviceCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListServiceQuotaIncreaseRequestsInTemplateRequest

        if (awsRegion != other.awsRegion) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (serviceCode != other.serviceCode) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListServiceQuotaIncreaseRequestsInTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var awsRegion: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var serviceCode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListServiceQuotaIncreaseRequestsInTemplateRequest) : this() {
            this.awsRegion = x.awsRegion
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.serviceCode = x.serviceCode
        }

        @PublishedApi
        internal fun build(): ListServiceQuotaIncreaseRequestsInTemplateRequest = ListServiceQuotaIncreaseRequestsInTemplateRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
