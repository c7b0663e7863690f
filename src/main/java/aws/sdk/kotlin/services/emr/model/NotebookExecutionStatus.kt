/*
 * Wraps a notebook execution status string in a sealed type; SdkUnknown is the only subtype shown,
 * so every value arrives through it.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class NotebookExecutionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : NotebookExecutionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any input string, known or not, becomes SdkUnknown, so two statuses are equal exactly
         * when their strings match.
         */
        public fun fromValue(value: String): NotebookExecutionStatus = SdkUnknown(value)

        public fun values(): List<NotebookExecutionStatus> = listOf()
    }
}
