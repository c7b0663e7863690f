/*
 * Wraps a status string as an open value: fromValue always returns SdkUnknown holding the raw
 * text, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class TaskExecutionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TaskExecutionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): TaskExecutionStatus = SdkUnknown(value)

        public fun values(): List<TaskExecutionStatus> = listOf()
    }
}
