/*
 * fromValue wraps every string in SdkUnknown, a data class compared by its value. values() returns
 * an empty list.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class EventType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EventType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EventType = SdkUnknown(value)

        public fun values(): List<EventType> = listOf()
    }
}
