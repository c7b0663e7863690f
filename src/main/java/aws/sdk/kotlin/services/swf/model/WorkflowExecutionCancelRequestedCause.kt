/*
 * Wraps a raw cause string in a sealed type whose only variant is SdkUnknown, so fromValue accepts
 * any string and values() lists nothing.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class WorkflowExecutionCancelRequestedCause {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : WorkflowExecutionCancelRequestedCause() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): WorkflowExecutionCancelRequestedCause = SdkUnknown(value)

        public fun values(): List<WorkflowExecutionCancelRequestedCause> = listOf()
    }
}
