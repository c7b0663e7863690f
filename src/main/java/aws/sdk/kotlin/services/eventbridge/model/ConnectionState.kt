/*
 * Wraps any given string in SdkUnknown, a data class that keeps the raw value and prints it as
 * SdkUnknown(value); values() lists no known states.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class ConnectionState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ConnectionState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ConnectionState = SdkUnknown(value)

        public fun values(): List<ConnectionState> = listOf()
    }
}
