/*
 * Has the same shape as EventType: fromValue wraps any string in SdkUnknown, so two results are
 * equal exactly when their strings are equal.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class ExecutionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ExecutionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ExecutionStatus = SdkUnknown(value)

        public fun values(): List<ExecutionStatus> = listOf()
    }
}
