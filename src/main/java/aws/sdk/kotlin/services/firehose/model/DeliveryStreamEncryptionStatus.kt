/*
 * Represents an encryption status as a sealed type whose only variant, SdkUnknown, wraps the raw
 * string. fromValue wraps any input, and values lists no entries.
 */
package aws.sdk.kotlin.services.firehose.model

public sealed class DeliveryStreamEncryptionStatus {
    public abstract val value: String

    /**
     * As a data class, SdkUnknown values with the same string compare equal.
     */
    public data class SdkUnknown(override val value: String) : DeliveryStreamEncryptionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DeliveryStreamEncryptionStatus = SdkUnknown(value)

        public fun values(): List<DeliveryStreamEncryptionStatus> = listOf()
    }
}
