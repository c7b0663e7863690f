/*
 * Wraps one nullable AggregationAuthorization in an immutable value made through the nested
 * Builder. A builder helper can build the nested value in place from a configuration block. equals
 * and hashCode defer to that value, so two responses match exactly when both hold equal
 * authorizations or both hold null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutAggregationAuthorizationResponse private constructor(builder: Builder) {
    public val aggregationAuthorization: AggregationAuthorization? = builder.aggregationAuthorization

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutAggregationAuthorizationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutAggregationAuthorizationResponse(")
        append("aggregationAuthorization=$aggregationAuthorization")
        append(")")
    }

    override fun hashCode(): Int {
        var result = aggregationAuthorization?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutAggregationAuthorizationResponse

        if (aggregationAuthorization != other.aggregationAuthorization) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutAggregationAuthorizationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregationAuthorization: AggregationAuthorization? = null

        @PublishedApi
        internal constructor()

        // Copies the reference held by x, so a copy shares the same authorization object until its
        // block replaces it.
        @PublishedApi
        internal constructor(x: PutAggregationAuthorizationResponse) : this() {
            this.aggregationAuthorization = x.aggregationAuthorization
        }

        @PublishedApi
        internal fun build(): PutAggregationAuthorizationResponse = PutAggregationAuthorizationResponse(this)

        // Creates a fresh AggregationAuthorization builder on each call, so a second call replaces
        // the earlier value instead of merging into it. Fields set on an earlier authorization are
        // lost.
        public fun aggregationAuthorization(block: AggregationAuthorization.Builder.() -> Unit) {
            this.aggregationAuthorization = AggregationAuthorization.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
