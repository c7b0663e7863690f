/*
 * Immutable page of quota change records plus an optional continuation token, built through a
 * nested Builder by the companion invoke or by copy. The list is kept by reference as assigned,
 * and a null list stays null rather than becoming an empty one. Equality and hashing cover both
 * the token and the list, with the list's order taken into account.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRequestedServiceQuotaChangeHistoryResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val requestedQuotas: List<RequestedServiceQuotaChange>? = builder.requestedQuotas

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListRequestedServiceQuotaChangeHistoryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRequestedServiceQuotaChangeHistoryResponse(")
        append("nextToken=$nextToken,")
        append("requestedQuotas=$requestedQuotas")
        append(")")
    }

    override fun hashCode(): Int {
        // With nextToken null, the result is 31 × 0 plus the list's hash. An empty list hashes to
        // 1 by the List contract while a null list gives 0, so the two cases stay distinguishable.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (requestedQuotas?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRequestedServiceQuotaChangeHistoryResponse

        if (nextToken != other.nextToken) return false
        if (requestedQuotas != other.requestedQuotas) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListRequestedServiceQuotaChangeHistoryResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var requestedQuotas: List<RequestedServiceQuotaChange>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRequestedServiceQuotaChangeHistoryResponse) : this() {
            this.nextToken = x.nextToken
            this.requestedQuotas = x.requestedQuotas
        }

        @PublishedApi
        internal fun build(): ListRequestedServiceQuotaChangeHistoryResponse = ListRequestedServiceQuotaChangeHistoryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
