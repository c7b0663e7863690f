/*
 * Models a schedule status as a sealed type over strings; fromValue wraps any string in
 * SdkUnknown, compared by its string, and values returns an empty list.
 */
package aws.sdk.kotlin.services.cloudtrail.model

public sealed class RefreshScheduleStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RefreshScheduleStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RefreshScheduleStatus = SdkUnknown(value)

        public fun values(): List<RefreshScheduleStatus> = listOf()
    }
}
