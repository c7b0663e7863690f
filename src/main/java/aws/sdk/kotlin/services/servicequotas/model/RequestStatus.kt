/*
 * Wraps a request-status string in a sealed class; fromValue turns every input into SdkUnknown,
 * and values returns an empty list.
 */
package aws.sdk.kotlin.services.servicequotas.model

public sealed class RequestStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RequestStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RequestStatus = SdkUnknown(value)

        public fun values(): List<RequestStatus> = listOf()
    }
}
