/*
 * Wraps a raw state string in a sealed type; fromValue puts every input into SdkUnknown, whose
 * toString shows that string.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class WorkGroupState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : WorkGroupState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): WorkGroupState = SdkUnknown(value)

        public fun values(): List<WorkGroupState> = listOf()
    }
}
