/*
 * Holds an instance reason code string. fromValue wraps any input unchanged in SdkUnknown, whose
 * data class equality compares the string. values returns an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class InstanceStateChangeReasonCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : InstanceStateChangeReasonCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): InstanceStateChangeReasonCode = SdkUnknown(value)

        public fun values(): List<InstanceStateChangeReasonCode> = listOf()
    }
}
