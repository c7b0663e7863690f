/*
 * Turns a step state string into a sealed value that is always the SdkUnknown variant holding that
 * string. values() offers no known cases.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class RemediationExecutionStepState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RemediationExecutionStepState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RemediationExecutionStepState = SdkUnknown(value)

        public fun values(): List<RemediationExecutionStepState> = listOf()
    }
}
