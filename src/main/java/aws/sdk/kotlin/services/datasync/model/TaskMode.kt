/*
 * Wraps a task mode string as an open value: fromValue always returns SdkUnknown, and values()
 * returns an empty list.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class TaskMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TaskMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): TaskMode = SdkUnknown(value)

        public fun values(): List<TaskMode> = listOf()
    }
}
