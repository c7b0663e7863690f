/*
 * Wraps a raw string in a sealed type that has only the SdkUnknown subtype. fromValue returns
 * SdkUnknown for every string and values returns an empty list.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class CancelWorkflowExecutionFailedCause {
    public abstract val value: String

    /**
     * Being a data class, two SdkUnknown values with the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : CancelWorkflowExecutionFailedCause() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CancelWorkflowExecutionFailedCause = SdkUnknown(value)

        public fun values(): List<CancelWorkflowExecutionFailedCause> = listOf()
    }
}
