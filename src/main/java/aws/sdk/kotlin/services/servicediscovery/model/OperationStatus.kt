/*
 * Wraps an operation status string. SdkUnknown is the only subtype, so fromValue returns
 * SdkUnknown for every input, and values() is empty.
 */
package aws.sdk.kotlin.services.servicediscovery.model

public sealed class OperationStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OperationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): OperationStatus = SdkUnknown(value)

        public fun values(): List<OperationStatus> = listOf()
    }
}
