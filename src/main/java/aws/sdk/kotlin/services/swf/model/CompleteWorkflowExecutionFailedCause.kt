/*
 * Maps the wire strings for why a CompleteWorkflowExecution decision failed onto singleton
 * objects, and SdkUnknown keeps any other string unchanged. fromValue picks the case, value gives
 * the string back, and values() lists the known cases.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class CompleteWorkflowExecutionFailedCause {
    public abstract val value: String

    public object OperationNotPermitted : aws.sdk.kotlin.services.swf.model.CompleteWorkflowExecutionFailedCause() {
        override val value: String = "OPERATION_NOT_PERMITTED"

        override fun toString(): String = "OperationNotPermitted"
    }

    public object UnhandledDecision : aws.sdk.kotlin.services.swf.model.CompleteWorkflowExecutionFailedCause() {
        override val value: String = "UNHANDLED_DECISION"

        override fun toString(): String = "UnhandledDecision"
    }

    /**
     * As a data class it compares by value, so calling fromValue("X") twice gives equal objects
     * whose value is still "X".
     */
    public data class SdkUnknown(override val value: String) : aws.sdk.kotlin.services.swf.model.CompleteWorkflowExecutionFailedCause() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): aws.sdk.kotlin.services.swf.model.CompleteWorkflowExecutionFailedCause = when (value) {
            "OPERATION_NOT_PERMITTED" -> OperationNotPermitted
            "UNHANDLED_DECISION" -> UnhandledDecision
            else -> SdkUnknown(value)
        }

        /**
         * Returns only OperationNotPermitted and UnhandledDecision, never an SdkUnknown.
         */
        public fun values(): List<aws.sdk.kotlin.services.swf.model.CompleteWorkflowExecutionFailedCause> = values

        /**
         * Built on first use and then shared by every values() call.
         */
        private val values: List<aws.sdk.kotlin.services.swf.model.CompleteWorkflowExecutionFailedCause> by lazy {
            listOf(
                OperationNotPermitted,
                UnhandledDecision,
            )
        }
    }
}
