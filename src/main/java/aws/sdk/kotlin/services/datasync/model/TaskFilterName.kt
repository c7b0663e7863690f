/*
 * Wraps a filter name string as an open value: fromValue always returns SdkUnknown with the raw
 * text, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class TaskFilterName {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : TaskFilterName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): TaskFilterName = SdkUnknown(value)

        public fun values(): List<TaskFilterName> = listOf()
    }
}
