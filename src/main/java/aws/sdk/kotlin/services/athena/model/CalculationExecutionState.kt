/*
 * Models a string-valued state enumeration with no known members: every string given to fromValue
 * becomes SdkUnknown, and values is empty. SdkUnknown is a data class, so two states holding the
 * same string are equal.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class CalculationExecutionState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CalculationExecutionState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CalculationExecutionState = SdkUnknown(value)

        public fun values(): List<CalculationExecutionState> = listOf()
    }
}
