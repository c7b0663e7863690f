/*
 * Carries the same strategy and reservation-options pair as the provisioning specification, plus
 * an optional timeout in minutes. It is built only through Builder.build, reached through invoke
 * or copy, and all three fields are read from the builder once. toString, hashCode and equals each
 * cover the three fields in declaration order. Nothing checks the timeout, so null, zero or
 * negative values all pass through unchanged.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OnDemandResizingSpecification private constructor(builder: Builder) {
    public val allocationStrategy: OnDemandProvisioningAllocationStrategy? = builder.allocationStrategy
    public val capacityReservationOptions: OnDemandCapacityReservationOptions? = builder.capacityReservationOptions
    public val timeoutDurationMinutes: Int? = builder.timeoutDurationMinutes

    public companion object {
        /**
         * Leaving timeoutDurationMinutes unset keeps it null, which is different from setting it
         * to 0 in equals.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OnDemandResizingSpecification = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OnDemandResizingSpecification(")
        append("allocationStrategy=$allocationStrategy,")
        append("capacityReservationOptions=$capacityReservationOptions,")
        append("timeoutDurationMinutes=$timeoutDurationMinutes")
        append(")")
    }

    /**
     * The strategy and options contribute their hashes, or 0 when null. The Int timeout is added
     * as its own value: only a timeout of 30 set gives 0, then 0, then 30.
     */
    override fun hashCode(): Int {
        var result = allocationStrategy?.hashCode() ?: 0
        result = 31 * result + (capacityReservationOptions?.hashCode() ?: 0)
        // A null timeout adds 0, exactly like a timeout of 0, so the two hash alike, while equals
        // still tells them apart.
        result = 31 * result + (timeoutDurationMinutes ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OnDemandResizingSpecification

        if (allocationStrategy != other.allocationStrategy) return false
        if (capacityReservationOptions != other.capacityReservationOptions) return false
        if (timeoutDurationMinutes != other.timeoutDurationMinutes) return false

        return true
    }

    /**
     * An empty block yields an equal instance. Setting only timeoutDurationMinutes keeps the
     * current strategy and options.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): OnDemandResizingSpecification = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allocationStrategy: OnDemandProvisioningAllocationStrategy? = null
        public var capacityReservationOptions: OnDemandCapacityReservationOptions? = null
        public var timeoutDurationMinutes: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OnDemandResizingSpecification) : this() {
            this.allocationStrategy = x.allocationStrategy
            this.capacityReservationOptions = x.capacityReservationOptions
            this.timeoutDurationMinutes = x.timeoutDurationMinutes
        }

        @PublishedApi
        internal fun build(): OnDemandResizingSpecification = OnDemandResizingSpecification(this)

        // Overwrites any existing options with a new object built from the block. Fields set on
        // the old options are not carried over.
        public fun capacityReservationOptions(block: OnDemandCapacityReservationOptions.Builder.() -> kotlin.Unit) {
            this.capacityReservationOptions = OnDemandCapacityReservationOptions.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
