/*
 * Pairs an on-demand allocation strategy with optional capacity reservation options, both
 * nullable, in an object that cannot change once built. invoke and copy each run a block on a
 * Builder and then call build, which passes the builder to the private constructor. The
 * capacityReservationOptions(block) helper builds the nested options object inline, so callers
 * need not construct it separately. Equality and hashing reach into the nested options through
 * their own equals and hashCode.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OnDemandProvisioningSpecification private constructor(builder: Builder) {
    public val allocationStrategy: OnDemandProvisioningAllocationStrategy? = builder.allocationStrategy
    public val capacityReservationOptions: OnDemandCapacityReservationOptions? = builder.capacityReservationOptions

    public companion object {
        /**
         * Typical use sets allocationStrategy directly and calls capacityReservationOptions with a
         * block; omitted fields stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OnDemandProvisioningSpecification = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OnDemandProvisioningSpecification(")
        append("allocationStrategy=$allocationStrategy,")
        append("capacityReservationOptions=$capacityReservationOptions")
        append(")")
    }

    /**
     * Computes 31 times the strategy hash plus the options hash, with 0 for either null. A
     * strategy hashing to 1 with no options gives 31.
     */
    override fun hashCode(): Int {
        var result = allocationStrategy?.hashCode() ?: 0
        result = 31 * result + (capacityReservationOptions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OnDemandProvisioningSpecification

        if (allocationStrategy != other.allocationStrategy) return false
        if (capacityReservationOptions != other.capacityReservationOptions) return false

        return true
    }

    /**
     * The nested options object is shared by reference with the copy, not rebuilt; that is
     * harmless because it has no setters.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): OnDemandProvisioningSpecification = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allocationStrategy: OnDemandProvisioningAllocationStrategy? = null
        public var capacityReservationOptions: OnDemandCapacityReservationOptions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OnDemandProvisioningSpecification) : this() {
            this.allocationStrategy = x.allocationStrategy
            this.capacityReservationOptions = x.capacityReservationOptions
        }

        @PublishedApi
        internal fun build(): OnDemandProvisioningSpecification = OnDemandProvisioningSpecification(this)

        // Each call discards any previous options and sets a new instance built from the block
        // alone. Calling it twice keeps only the second result.
        public fun capacityReservationOptions(block: OnDemandCapacityReservationOptions.Builder.() -> kotlin.Unit) {
            this.capacityReservationOptions = OnDemandCapacityReservationOptions.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
