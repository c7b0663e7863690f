/*
 * Groups an optional resource-type filter and an optional service-principal filter into one
 * immutable value. A Builder sets each one either directly or through a nested DSL that builds the
 * inner object. build() then moves both into the private constructor. Equality and hashing defer
 * to the two nested filters' own value comparison.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AggregatorFilters private constructor(builder: Builder) {
    public val resourceType: AggregatorFilterResourceType? = builder.resourceType
    public val servicePrincipal: AggregatorFilterServicePrincipal? = builder.servicePrincipal

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AggregatorFilters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregatorFilters(")
        append("resourceType=$resourceType,")
        append("servicePrincipal=$servicePrincipal")
        append(")")
    }

    /**
     * Each nested filter contributes its own hash, and a missing one counts as 0.
     */
    override fun hashCode(): Int {
        var result = resourceType?.hashCode() ?: 0
        result = 31 * result + (servicePrincipal?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregatorFilters

        if (resourceType != other.resourceType) return false
        if (servicePrincipal != other.servicePrincipal) return false

        return true
    }

    /**
     * The copy shares both nested filter objects with this one until the block replaces them.
     */
    public fun copy(block: Builder.() -> Unit = {}): AggregatorFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceType: AggregatorFilterResourceType? = null
        public var servicePrincipal: AggregatorFilterServicePrincipal? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AggregatorFilters) : this() {
            this.resourceType = x.resourceType
            this.servicePrincipal = x.servicePrincipal
        }

        @PublishedApi
        internal fun build(): AggregatorFilters = AggregatorFilters(this)

        // Builds a new resource-type filter from an empty builder and replaces the field. Values
        // from any earlier filter are not carried over.
        public fun resourceType(block: AggregatorFilterResourceType.Builder.() -> Unit) {
            this.resourceType = AggregatorFilterResourceType.Builder().apply(block).build()
        }

        // Replaces the service-principal filter with one built from scratch, the same way the
        // resource-type helper does.
        public fun servicePrincipal(block: AggregatorFilterServicePrincipal.Builder.() -> Unit) {
            this.servicePrincipal = AggregatorFilterServicePrincipal.Builder().apply(block).build()
        }

        // Returns the builder unchanged, because both filters are optional.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
