/*
 * Carries a termination cause as a string inside a sealed type; fromValue wraps any input in
 * SdkUnknown, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class WorkflowExecutionTerminatedCause {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : WorkflowExecutionTerminatedCause() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): WorkflowExecutionTerminatedCause = SdkUnknown(value)

        public fun values(): List<WorkflowExecutionTerminatedCause> = listOf()
    }
}
