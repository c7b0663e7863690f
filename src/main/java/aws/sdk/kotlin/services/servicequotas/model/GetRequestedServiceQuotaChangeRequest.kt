/*
 * Immutable input carrying an optional request identifier, created by running a configuration
 * block on a fresh Builder and then calling build. The Builder's internal constructors and build
 * are marked @PublishedApi because the public inline invoke and copy reach them from call sites
 * outside the module. Two instances are equal exactly when their requestId values are equal, with
 * both null counting as equal.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRequestedServiceQuotaChangeRequest private constructor(builder: Builder) {
    public val requestId: String? = builder.requestId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetRequestedServiceQuotaChangeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetRequestedServiceQuotaChangeRequest(")
        append("requestId=$requestId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = requestId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRequestedServiceQuotaChangeRequest

        if (requestId != other.requestId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetRequestedServiceQuotaChangeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var requestId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetRequestedServiceQuotaChangeRequest) : this() {
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): GetRequestedServiceQuotaChangeRequest = GetRequestedServiceQuotaChangeRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
