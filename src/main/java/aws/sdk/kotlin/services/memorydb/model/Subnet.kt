/*
 * Holds an optional AvailabilityZone, an identifier and a list of NetworkType values, all set
 * through the Builder and fixed once built. invoke and copy apply a caller block to a Builder,
 * which offers a nested DSL for the zone. equals, hashCode and toString cover the three fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Subnet private constructor(builder: Builder) {
    public val availabilityZone: AvailabilityZone? = builder.availabilityZone
    public val identifier: String? = builder.identifier
    /**
     * Stored as the builder's list reference, so this object and its builder share the same list.
     */
    public val supportedNetworkTypes: List<NetworkType>? = builder.supportedNetworkTypes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Subnet = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Subnet(")
        append("availabilityZone=$availabilityZone,")
        append("identifier=$identifier,")
        append("supportedNetworkTypes=$supportedNetworkTypes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = availabilityZone?.hashCode() ?: 0
        result = 31 * result + (identifier?.hashCode() ?: 0)
        // The list hash depends on element order, which matches equals: the same network types in
        // another order are unequal.
        result = 31 * result + (supportedNetworkTypes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Subnet

        if (availabilityZone != other.availabilityZone) return false
        if (identifier != other.identifier) return false
        if (supportedNetworkTypes != other.supportedNetworkTypes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Subnet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var availabilityZone: AvailabilityZone? = null
        public var identifier: String? = null
        public var supportedNetworkTypes: List<NetworkType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Subnet) : this() {
            this.availabilityZone = x.availabilityZone
            this.identifier = x.identifier
            this.supportedNetworkTypes = x.supportedNetworkTypes
        }

        @PublishedApi
        internal fun build(): Subnet = Subnet(this)

        public fun availabilityZone(block: AvailabilityZone.Builder.() -> Unit) {
            // Each call builds a fresh AvailabilityZone from an empty builder and replaces the
            // previous one, so earlier zone settings are not kept.
            this.availabilityZone = AvailabilityZone.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
