/*
 * Wraps a raw cause string in a sealed type. fromValue always produces SdkUnknown holding the
 * given value, and values() returns an empty list, so every cause is represented as SdkUnknown.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class SignalExternalWorkflowExecutionFailedCause {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SignalExternalWorkflowExecutionFailedCause() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SignalExternalWorkflowExecutionFailedCause = SdkUnknown(value)

        public fun values(): List<SignalExternalWorkflowExecutionFailedCause> = listOf()
    }
}
