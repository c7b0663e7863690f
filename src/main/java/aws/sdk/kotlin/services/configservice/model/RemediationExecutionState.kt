/*
 * Models an execution state string as a sealed class whose only case is SdkUnknown. fromValue
 * wraps every input in that case, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class RemediationExecutionState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RemediationExecutionState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RemediationExecutionState = SdkUnknown(value)

        public fun values(): List<RemediationExecutionState> = listOf()
    }
}
