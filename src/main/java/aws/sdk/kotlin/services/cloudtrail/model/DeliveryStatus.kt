/*
 * Wraps a delivery status string: fromValue maps every input to an SdkUnknown holding it, and
 * values lists none.
 */
package aws.sdk.kotlin.services.cloudtrail.model

public sealed class DeliveryStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DeliveryStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DeliveryStatus = SdkUnknown(value)

        public fun values(): List<DeliveryStatus> = listOf()
    }
}
