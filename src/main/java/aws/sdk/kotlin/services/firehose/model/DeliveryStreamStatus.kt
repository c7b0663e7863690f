/*
 * Models a delivery stream status as a sealed type with just the SdkUnknown variant. fromValue
 * wraps every string, and values returns an empty list.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class DeliveryStreamStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DeliveryStreamStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DeliveryStreamStatus = SdkUnknown(value)

        public fun values(): List<DeliveryStreamStatus> = listOf()
    }
}
