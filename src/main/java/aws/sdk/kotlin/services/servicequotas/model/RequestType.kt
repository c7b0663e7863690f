/*
 * Wraps a request-type string in a sealed class; every input becomes SdkUnknown through fromValue,
 * and values lists nothing.
 */
package aws.sdk.kotlin.services.servicequotas.model

public sealed class RequestType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RequestType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RequestType = SdkUnknown(value)

        public fun values(): List<RequestType> = listOf()
    }
}
