/*
 * Represents a reason code as a string: fromValue wraps any input in SdkUnknown, and equality
 * comes from that data class comparing the stored value.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class StepStateChangeReasonCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : StepStateChangeReasonCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): StepStateChangeReasonCode = SdkUnknown(value)

        public fun values(): List<StepStateChangeReasonCode> = listOf()
    }
}
