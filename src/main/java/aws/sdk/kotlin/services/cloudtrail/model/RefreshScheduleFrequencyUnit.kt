/*
 * Models a frequency unit as a sealed type over strings; fromValue wraps any string in SdkUnknown,
 * compared by its string, and values returns an empty list.
 */
package aws.sdk.kotlin.services.cloudtrail.model

public sealed class RefreshScheduleFrequencyUnit {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RefreshScheduleFrequencyUnit() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RefreshScheduleFrequencyUnit = SdkUnknown(value)

        public fun values(): List<RefreshScheduleFrequencyUnit> = listOf()
    }
}
