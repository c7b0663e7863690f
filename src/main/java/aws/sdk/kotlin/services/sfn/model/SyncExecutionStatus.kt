/*
 * Represents a sync execution status as a string wrapper: fromValue always returns SdkUnknown
 * holding the given text, and values returns an empty list.
 */
package aws.sdk.kotlin.services.sfn.model

public sealed class SyncExecutionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SyncExecutionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SyncExecutionStatus = SdkUnknown(value)

        public fun values(): List<SyncExecutionStatus> = listOf()
    }
}
