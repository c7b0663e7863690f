/*
 * Models a schedule status as a sealed type whose sole case, SdkUnknown, keeps the raw string and
 * prints as SdkUnknown(value).
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class ScheduleStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ScheduleStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ScheduleStatus = SdkUnknown(value)

        public fun values(): List<ScheduleStatus> = listOf()
    }
}
