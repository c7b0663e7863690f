/*
 * Immutable page of template entries returned with an optional continuation token, built through a
 * nested Builder. invoke starts from an empty builder and copy from one preloaded with both
 * fields, and both finish with build, which hands the builder to the private constructor to read
 * each field once. Because the list is held by reference, equality and hashing reflect the list's
 * elements at the moment they are called.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListServiceQuotaIncreaseRequestsInTemplateResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val serviceQuotaIncreaseRequestInTemplateList: List<ServiceQuotaIncreaseRequestInTemplate>? = builder.serviceQuotaIncreaseRequestInTemplateList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListServiceQuotaIncreaseRequestsInTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListServiceQuotaIncreaseRequestsInTemplateResponse(")
        append("nextToken=$nextToken,")
        append("serviceQuotaIncreaseRequestInTemplateList=$serviceQuotaIncreaseRequestInTemplateList")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // With a null token and an empty list the result is 31 × 0 + 1 = 1, since an empty List
        // hashes to 1. With both fields null it is 0.
        result = 31 * result + (serviceQuotaIncreaseRequestInTemplateList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListServiceQuotaIncreaseRequestsInTemplateResponse

        if (nextToken != other.nextToken) return false
        if (serviceQuotaIncreaseRequestInTemplateList != other.serviceQuotaIncreaseRequestInTemplateList) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListServiceQuotaIncreaseRequestsInTemplateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var serviceQuotaIncreaseRequestInTemplateList: List<ServiceQuotaIncreaseRequestInTemplate>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListServiceQuotaIncreaseRequestsInTemplateResponse) : this() {
            // Both fields are carried over, so a copy that changes only one of them keeps the
            // other.
            this.nextToken = x.nextToken
            this.serviceQuotaIncreaseRequestInTemplateList = x.serviceQuotaIncreaseRequestInTemplateList
        }

        @PublishedApi
        internal fun build(): ListServiceQuotaIncreaseRequestsInTemplateResponse = ListServiceQuotaIncreaseRequestsInTemplateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
