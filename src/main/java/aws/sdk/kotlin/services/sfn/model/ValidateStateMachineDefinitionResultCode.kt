/*
 * Wraps a result-code string in a sealed type. fromValue always returns SdkUnknown holding the
 * exact string given, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.sfn.model

public sealed class ValidateStateMachineDefinitionResultCode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ValidateStateMachineDefinitionResultCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ValidateStateMachineDefinitionResultCode = SdkUnknown(value)

        public fun values(): List<ValidateStateMachineDefinitionResultCode> = listOf()
    }
}
