/*
 * Immutable request value carrying one optional service id. The companion invoke runs a block on a
 * new Builder and builds it. copy seeds a Builder from this instance first, so fields the block
 * leaves alone keep their values. equals, hashCode and toString depend on serviceId alone.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetServiceAttributesRequest private constructor(builder: Builder) {
    public val serviceId: String? = builder.serviceId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetServiceAttributesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetServiceAttributesRequest(")
        append("serviceId=$serviceId")
        append(")")
    }

    /**
     * A null serviceId hashes to 0; otherwise the result is the string's own hash.
     */
    override fun hashCode(): Int {
        var result = serviceId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetServiceAttributesRequest

        if (serviceId != other.serviceId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetServiceAttributesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serviceId: String? = null

        @PublishedApi
        internal constructor()

        // Used by copy to start from the current serviceId, so a copy whose block sets nothing
        // equals the original.
        @PublishedApi
        internal constructor(x: GetServiceAttributesRequest) : this() {
            this.serviceId = x.serviceId
        }

        @PublishedApi
        internal fun build(): GetServiceAttributesRequest = GetServiceAttributesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
