/*
 * Models a state machine type as a string wrapper: fromValue always wraps its input in SdkUnknown,
 * and values returns an empty list.
 */
package aws.sdk.kotlin.services.sfn.model

public sealed class StateMachineType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : StateMachineType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): StateMachineType = SdkUnknown(value)

        public fun values(): List<StateMachineType> = listOf()
    }
}
