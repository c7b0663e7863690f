/*
 * Represents a reservation status as a raw string: fromValue always yields SdkUnknown holding the
 * input, and values() is empty because no named subclass is declared.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class CapacityReservationStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CapacityReservationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For example, fromValue("a") and fromValue("a") give equal SdkUnknown objects with the
         * same hashCode.
         */
        public fun fromValue(value: String): CapacityReservationStatus = SdkUnknown(value)

        public fun values(): List<CapacityReservationStatus> = listOf()
    }
}
