/*
 * Represents a failure cause as its raw string: fromValue wraps every input string in SdkUnknown,
 * values() lists no known causes, and toString shows the wrapped string.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class StartChildWorkflowExecutionFailedCause {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : StartChildWorkflowExecutionFailedCause() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): StartChildWorkflowExecutionFailedCause = SdkUnknown(value)

        public fun values(): List<StartChildWorkflowExecutionFailedCause> = listOf()
    }
}
