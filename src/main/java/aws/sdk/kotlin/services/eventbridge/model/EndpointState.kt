/*
 * Wraps a raw endpoint state string. fromValue wraps any input in SdkUnknown, and values() returns
 * an empty list, so there are no known variants here.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class EndpointState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EndpointState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EndpointState = SdkUnknown(value)

        public fun values(): List<EndpointState> = listOf()
    }
}
