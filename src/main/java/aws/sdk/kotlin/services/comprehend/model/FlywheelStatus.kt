/*
 * Wraps any status string in SdkUnknown, its only shown case, which compares by that string.
 * fromValue accepts every input, and values lists nothing.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class FlywheelStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : FlywheelStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): FlywheelStatus = SdkUnknown(value)

        public fun values(): List<FlywheelStatus> = listOf()
    }
}
