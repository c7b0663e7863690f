/*
 * Wraps a capacity reservation preference string in a sealed type whose only shown subtype,
 * SdkUnknown, holds the raw value for comparison and printing.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class OnDemandCapacityReservationPreference {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OnDemandCapacityReservationPreference() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every string maps to SdkUnknown, so equality and hashing follow the string itself; "x"
         * and "x" are equal.
         */
        public fun fromValue(value: String): OnDemandCapacityReservationPreference = SdkUnknown(value)

        public fun values(): List<OnDemandCapacityReservationPreference> = listOf()
    }
}
