/*
 * Wraps a raw failure-cause string. fromValue keeps any input unchanged inside SdkUnknown,
 * values() lists nothing, and toString prints SdkUnknown(value).
 */
package aws.sdk.kotlin.services.swf.model

public sealed class ContinueAsNewWorkflowExecutionFailedCause {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ContinueAsNewWorkflowExecutionFailedCause() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ContinueAsNewWorkflowExecutionFailedCause = SdkUnknown(value)

        public fun values(): List<ContinueAsNewWorkflowExecutionFailedCause> = listOf()
    }
}
