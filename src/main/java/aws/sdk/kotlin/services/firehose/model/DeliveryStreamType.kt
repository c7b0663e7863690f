/*
 * Models a delivery stream type as a sealed type. Its only variant, SdkUnknown, holds the raw
 * string; fromValue always wraps, and values is empty.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class DeliveryStreamType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DeliveryStreamType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DeliveryStreamType = SdkUnknown(value)

        public fun values(): List<DeliveryStreamType> = listOf()
    }
}
