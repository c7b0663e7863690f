/*
 * Turns every string given to fromValue into an SdkUnknown holding that text, so codes compare and
 * hash by value. values yields an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class InstanceFleetStateChangeReasonCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : InstanceFleetStateChangeReasonCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): InstanceFleetStateChangeReasonCode = SdkUnknown(value)

        public fun values(): List<InstanceFleetStateChangeReasonCode> = listOf()
    }
}
