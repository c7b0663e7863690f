/*
 * Turns a string into a TaskStatus by wrapping it in SdkUnknown as given. values() returns an
 * empty list, and toString prints SdkUnknown(value).
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class TaskStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TaskStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): TaskStatus = SdkUnknown(value)

        public fun values(): List<TaskStatus> = listOf()
    }
}
