/*
 * fromValue wraps any string in SdkUnknown, and values() returns an empty list. Because SdkUnknown
 * is a data class, two states holding the same string are equal.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class JobFlowExecutionState {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : JobFlowExecutionState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): JobFlowExecutionState = SdkUnknown(value)

        public fun values(): List<JobFlowExecutionState> = listOf()
    }
}
