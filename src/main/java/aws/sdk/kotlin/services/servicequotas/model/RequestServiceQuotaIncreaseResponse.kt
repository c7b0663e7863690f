/*
 * Wraps one RequestedServiceQuotaChange in an immutable value built through a Builder. Equality,
 * hashing and toString defer to that nested object.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RequestServiceQuotaIncreaseResponse private constructor(builder: Builder) {
    public val requestedQuota: RequestedServiceQuotaChange? = builder.requestedQuota

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RequestServiceQuotaIncreaseResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RequestServiceQuotaIncreaseResponse(")
        append("requestedQuota=$requestedQuota")
        append(")")
    }

    override fun hashCode(): Int {
        // A null requestedQuota hashes to 0; otherwise the nested object's own hashCode is used
        // unchanged.
        var result = requestedQuota?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RequestServiceQuotaIncreaseResponse

        if (requestedQuota != other.requestedQuota) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RequestServiceQuotaIncreaseResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var requestedQuota: RequestedServiceQuotaChange? = null

        @PublishedApi
        internal constructor()

        // Copies the reference, so a copy of the response shares the same nested change object.
        @PublishedApi
        internal constructor(x: RequestServiceQuotaIncreaseResponse) : this() {
            this.requestedQuota = x.requestedQuota
        }

        @PublishedApi
        internal fun build(): RequestServiceQuotaIncreaseResponse = RequestServiceQuotaIncreaseResponse(this)

        // Builds a fresh RequestedServiceQuotaChange from an empty Builder and replaces
        // requestedQuota, so fields set on any earlier value are dropped rather than merged.
        public fun requestedQuota(block: RequestedServiceQuotaChange.Builder.() -> Unit) {
            this.requestedQuota = RequestedServiceQuotaChange.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
