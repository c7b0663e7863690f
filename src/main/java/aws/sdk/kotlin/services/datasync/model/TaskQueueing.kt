/*
 * Wraps a queueing setting string as an open value: fromValue always returns SdkUnknown, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class TaskQueueing {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TaskQueueing() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): TaskQueueing = SdkUnknown(value)

        public fun values(): List<TaskQueueing> = listOf()
    }
}
