/*
 * Immutable response value wrapping one optional Service, built only through its Builder via the
 * companion invoke or copy. Equality and hash delegate to the Service's own equals and hashCode,
 * and toString embeds the Service's string form.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetServiceResponse private constructor(builder: Builder) {
    public val service: Service? = builder.service

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetServiceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetServiceResponse(")
        append("service=$service")
        append(")")
    }

    override fun hashCode(): Int {
        var result = service?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetServiceResponse

        if (service != other.service) return false

        return true
    }

    /**
     * copy with no block yields an equal but distinct object.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetServiceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var service: Service? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetServiceResponse) : this() {
            this.service = x.service
        }

        @PublishedApi
        internal fun build(): GetServiceResponse = GetServiceResponse(this)

        // Replaces service with a new Service assembled by the block from an empty
        // Service.Builder. Nothing from a previously set service is reused, even when called from
        // copy.
        public fun service(block: Service.Builder.() -> Unit) {
            this.service = Service.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
