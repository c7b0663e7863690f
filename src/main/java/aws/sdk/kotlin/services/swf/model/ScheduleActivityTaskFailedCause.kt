/*
 * Wraps a raw cause string in a sealed type. fromValue always returns SdkUnknown holding the given
 * text, and values() returns an empty list, so no named variant exists.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class ScheduleActivityTaskFailedCause {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ScheduleActivityTaskFailedCause() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ScheduleActivityTaskFailedCause = SdkUnknown(value)

        public fun values(): List<ScheduleActivityTaskFailedCause> = listOf()
    }
}
