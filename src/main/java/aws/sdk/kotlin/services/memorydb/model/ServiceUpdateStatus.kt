/*
 * Wraps a status string in a sealed type: fromValue puts every input into SdkUnknown, and values
 * returns an empty list.
 */
package aws.sdk.kotlin.services.memorydb.model

public sealed class ServiceUpdateStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ServiceUpdateStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ServiceUpdateStatus = SdkUnknown(value)

        public fun values(): List<ServiceUpdateStatus> = listOf()
    }
}
