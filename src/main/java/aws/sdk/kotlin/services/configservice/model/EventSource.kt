/*
 * Open set of event source strings in which fromValue wraps any value in SdkUnknown and values()
 * returns an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class EventSource {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EventSource() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EventSource = SdkUnknown(value)

        public fun values(): List<EventSource> = listOf()
    }
}
