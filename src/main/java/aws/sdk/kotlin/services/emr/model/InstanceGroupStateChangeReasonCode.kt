/*
 * Holds a reason code string. fromValue wraps any input unchanged in SdkUnknown, and through data
 * class equality two codes are equal exactly when their strings are equal. values lists nothing.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class InstanceGroupStateChangeReasonCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : InstanceGroupStateChangeReasonCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): InstanceGroupStateChangeReasonCode = SdkUnknown(value)

        public fun values(): List<InstanceGroupStateChangeReasonCode> = listOf()
    }
}
