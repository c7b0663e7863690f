/*
 * Converts a raw string into a step state: fromValue always yields SdkUnknown carrying that
 * string, and values lists no entries.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class StepState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : StepState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): StepState = SdkUnknown(value)

        public fun values(): List<StepState> = listOf()
    }
}
