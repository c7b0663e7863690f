/*
 * Immutable response value holding one optional ServiceAttributes object, created through its
 * Builder via the companion invoke or copy. The builder accepts either a ready object through the
 * property or a nested block through serviceAttributes { }. build() hands the builder to the
 * private constructor, which reads the field once.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetServiceAttributesResponse private constructor(builder: Builder) {
    public val serviceAttributes: ServiceAttributes? = builder.serviceAttributes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetServiceAttributesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetServiceAttributesResponse(")
        append("serviceAttributes=$serviceAttributes")
        append(")")
    }

    /**
     * Zero when serviceAttributes is null, otherwise that object's own hash.
     */
    override fun hashCode(): Int {
        var result = serviceAttributes?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetServiceAttributesResponse

        if (serviceAttributes != other.serviceAttributes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetServiceAttributesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serviceAttributes: ServiceAttributes? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetServiceAttributesResponse) : this() {
            this.serviceAttributes = x.serviceAttributes
        }

        @PublishedApi
        internal fun build(): GetServiceAttributesResponse = GetServiceAttributesResponse(this)

        // Creates a new ServiceAttributes from the block with its own Builder and overwrites the
        // current value, so calling it twice keeps only the second result.
        public fun serviceAttributes(block: ServiceAttributes.Builder.() -> Unit) {
            this.serviceAttributes = ServiceAttributes.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
