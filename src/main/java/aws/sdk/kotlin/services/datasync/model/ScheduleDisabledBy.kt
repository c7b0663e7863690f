/*
 * Models who disabled a schedule as a sealed type with only SdkUnknown; fromValue wraps any
 * string, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class ScheduleDisabledBy {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ScheduleDisabledBy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ScheduleDisabledBy = SdkUnknown(value)

        public fun values(): List<ScheduleDisabledBy> = listOf()
    }
}
