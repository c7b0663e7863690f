/*
 * Maps the timeout-type string to Kotlin values: fromValue never fails, and value returns the
 * original string.
 */
package aws.sdk.kotlin.services.swf.model

sealed class WorkflowExecutionTimeoutType {
    abstract val value: kotlin.String

    object StartToClose : WorkflowExecutionTimeoutType() {
        override val value: kotlin.String = "START_TO_CLOSE"

        override fun toString(): kotlin.String = "StartToClose"
    }

    data class SdkUnknown(override val value: kotlin.String) : WorkflowExecutionTimeoutType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "start_to_close" becomes
         * SdkUnknown("start_to_close").
         */
        fun fromValue(value: kotlin.String): WorkflowExecutionTimeoutType = when (value) {
            "START_TO_CLOSE" -> StartToClose
            else -> WorkflowExecutionTimeoutType.SdkUnknown(value)
        }

        fun values(): List<WorkflowExecutionTimeoutType> = values

        /**
         * Lists only the known constant, never SdkUnknown, and is built once on first access.
         */
        private val values: List<WorkflowExecutionTimeoutType> by lazy {
            listOf(
                StartToClose
            )
        }
    }
}
