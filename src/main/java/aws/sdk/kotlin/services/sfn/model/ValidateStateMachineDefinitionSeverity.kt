/*
 * Wraps a severity string in a sealed type. fromValue always returns SdkUnknown holding the exact
 * string given, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.sfn.model

public sealed class ValidateStateMachineDefinitionSeverity {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ValidateStateMachineDefinitionSeverity() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ValidateStateMachineDefinitionSeverity = SdkUnknown(value)

        public fun values(): List<ValidateStateMachineDefinitionSeverity> = listOf()
    }
}
