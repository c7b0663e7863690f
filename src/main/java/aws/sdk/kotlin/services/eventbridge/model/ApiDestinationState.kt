/*
 * Wraps a raw state string: fromValue returns SdkUnknown for every input, two wrappers holding the
 * same string are equal, and values() is empty.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class ApiDestinationState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ApiDestinationState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ApiDestinationState = SdkUnknown(value)

        public fun values(): List<ApiDestinationState> = listOf()
    }
}
