/*
 * Sealed wrapper around a raw cause string. With no declared cases, fromValue returns SdkUnknown
 * for every input, keeping its text in value, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class RequestCancelExternalWorkflowExecutionFailedCause {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RequestCancelExternalWorkflowExecutionFailedCause() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RequestCancelExternalWorkflowExecutionFailedCause = SdkUnknown(value)

        public fun values(): List<RequestCancelExternalWorkflowExecutionFailedCause> = listOf()
    }
}
