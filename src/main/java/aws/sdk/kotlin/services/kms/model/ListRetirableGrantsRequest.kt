/*
 * Immutable request value with nullable limit, marker, retiring principal and retiring service
 * principal fields, each read from a Builder at construction. The companion invoke and copy are
 * the only entry points, and all four fields take part in equals, hashCode and toString in the
 * same order.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRetirableGrantsRequest private constructor(builder: Builder) {
    public val limit: Int? = builder.limit
    public val marker: String? = builder.marker
    public val retiringPrincipal: String? = builder.retiringPrincipal
    public val retiringServicePrincipal: String? = builder.retiringServicePrincipal

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListRetirableGrantsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRetirableGrantsRequest(")
        append("limit=$limit,")
        append("marker=$marker,")
        append("retiringPrincipal=$retiringPrincipal,")
        append("retiringServicePrincipal=$retiringServicePrincipal")
        append(")")
    }

    override fun hashCode(): Int {
        // limit seeds the hash directly: limit 4 with the three strings null gives
        // ((4*31+0)*31+0)*31+0 = 119164.
        var result = limit ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + (retiringPrincipal?.hashCode() ?: 0)
        result = 31 * result + (retiringServicePrincipal?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRetirableGrantsRequest

        // Fields are checked in order and the first mismatch returns false; all four must match
        // for true.
        if (limit != other.limit) return false
        if (marker != other.marker) return false
        if (retiringPrincipal != other.retiringPrincipal) return false
        if (retiringServicePrincipal != other.retiringServicePrincipal) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListRetirableGrantsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var limit: Int? = null
        public var marker: String? = null
        public var retiringPrincipal: String? = null
        public var retiringServicePrincipal: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRetirableGrantsRequest) : this() {
            // Carries over all four values so a copy block that sets none of them rebuilds an
            // equal object.
            this.limit = x.limit
            this.marker = x.marker
            this.retiringPrincipal = x.retiringPrincipal
            this.retiringServicePrincipal = x.retiringServicePrincipal
        }

        @PublishedApi
        internal fun build(): ListRetirableGrantsRequest = ListRetirableGrantsRequest(this)

        // Returns the same builder with nothing changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
