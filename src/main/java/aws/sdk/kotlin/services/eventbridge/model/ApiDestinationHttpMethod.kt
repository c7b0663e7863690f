/*
 * Wraps a raw HTTP method string: fromValue puts any input into SdkUnknown, which is compared by
 * value as a data class, and values() lists nothing.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class ApiDestinationHttpMethod {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ApiDestinationHttpMethod() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ApiDestinationHttpMethod = SdkUnknown(value)

        public fun values(): List<ApiDestinationHttpMethod> = listOf()
    }
}
