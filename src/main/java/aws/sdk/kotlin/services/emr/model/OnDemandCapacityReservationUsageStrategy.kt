/*
 * Wraps a capacity reservation usage-strategy string in a sealed type whose only shown subtype,
 * SdkUnknown, keeps the raw value.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class OnDemandCapacityReservationUsageStrategy {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OnDemandCapacityReservationUsageStrategy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any string, including an empty one, becomes SdkUnknown carrying that exact text, and
         * toString prints it as SdkUnknown(text).
         */
        public fun fromValue(value: String): OnDemandCapacityReservationUsageStrategy = SdkUnknown(value)

        public fun values(): List<OnDemandCapacityReservationUsageStrategy> = listOf()
    }
}
