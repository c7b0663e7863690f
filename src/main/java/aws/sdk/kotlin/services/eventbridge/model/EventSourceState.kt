/*
 * Wraps a raw event source state string. fromValue always returns SdkUnknown holding the input,
 * and values() lists nothing, so every state is unknown here.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class EventSourceState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EventSourceState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EventSourceState = SdkUnknown(value)

        public fun values(): List<EventSourceState> = listOf()
    }
}
