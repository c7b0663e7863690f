/*
 * Groups three optional settings for on-demand capacity reservations: a preference wrapper, a
 * resource group ARN string and a usage-strategy wrapper. Instances come only from Builder.build,
 * reached through the companion invoke or copy, and the builder's values are read once at
 * construction. The two wrapper fields compare by their carried string, because their shown
 * subtype is a data class. No field is required, so an empty block gives an instance with all
 * three set to null.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OnDemandCapacityReservationOptions private constructor(builder: Builder) {
    public val capacityReservationPreference: OnDemandCapacityReservationPreference? = builder.capacityReservationPreference
    public val capacityReservationResourceGroupArn: String? = builder.capacityReservationResourceGroupArn
    public val usageStrategy: OnDemandCapacityReservationUsageStrategy? = builder.usageStrategy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OnDemandCapacityReservationOptions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OnDemandCapacityReservationOptions(")
        append("capacityReservationPreference=$capacityReservationPreference,")
        append("capacityReservationResourceGroupArn=$capacityReservationResourceGroupArn,")
        append("usageStrategy=$usageStrategy")
        append(")")
    }

    /**
     * Folds three fields as ((p·31)+a)·31+u, where each term is that field's hash or 0 for null.
     * Only usageStrategy set, hashing to 4, gives 4; only the preference set, hashing to 4, gives
     * 3844.
     */
    override fun hashCode(): Int {
        var result = capacityReservationPreference?.hashCode() ?: 0
        result = 31 * result + (capacityReservationResourceGroupArn?.hashCode() ?: 0)
        result = 31 * result + (usageStrategy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact-class matching keeps equality symmetric; fields are then compared in declaration
        // order and the first mismatch returns false.
        if (other == null || this::class != other::class) return false

        other as OnDemandCapacityReservationOptions

        if (capacityReservationPreference != other.capacityReservationPreference) return false
        if (capacityReservationResourceGroupArn != other.capacityReservationResourceGroupArn) return false
        if (usageStrategy != other.usageStrategy) return false

        return true
    }

    /**
     * The block runs on a builder seeded from this instance, so for example changing only
     * usageStrategy keeps the other two values.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): OnDemandCapacityReservationOptions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var capacityReservationPreference: OnDemandCapacityReservationPreference? = null
        public var capacityReservationResourceGroupArn: String? = null
        public var usageStrategy: OnDemandCapacityReservationUsageStrategy? = null

        @PublishedApi
        internal constructor()

        // Copies the three current values onto a fresh builder; copy uses this so that unset
        // fields keep their values.
        @PublishedApi
        internal constructor(x: OnDemandCapacityReservationOptions) : this() {
            this.capacityReservationPreference = x.capacityReservationPreference
            this.capacityReservationResourceGroupArn = x.capacityReservationResourceGroupArn
            this.usageStrategy = x.usageStrategy
        }

        @PublishedApi
        internal fun build(): OnDemandCapacityReservationOptions = OnDemandCapacityReservationOptions(this)

        // Returns the same builder with no changes; nothing is validated or defaulted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
