/*
 * Wraps any status string in SdkUnknown, the only case shown. fromValue never fails or matches a
 * known case, and values returns an empty list.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class FlywheelIterationStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FlywheelIterationStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FlywheelIterationStatus = SdkUnknown(value)

        public fun values(): List<FlywheelIterationStatus> = listOf()
    }
}
