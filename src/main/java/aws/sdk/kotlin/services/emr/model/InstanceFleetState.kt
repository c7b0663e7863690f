/*
 * Wraps any string in SdkUnknown through fromValue, so each state compares by its text alone.
 * values returns an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class InstanceFleetState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : InstanceFleetState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): InstanceFleetState = SdkUnknown(value)

        public fun values(): List<InstanceFleetState> = listOf()
    }
}
