/*
 * Maps a raw string to a step execution state: fromValue wraps every input in SdkUnknown, whose
 * value returns that string unchanged.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class StepExecutionState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : StepExecutionState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): StepExecutionState = SdkUnknown(value)

        public fun values(): List<StepExecutionState> = listOf()
    }
}
