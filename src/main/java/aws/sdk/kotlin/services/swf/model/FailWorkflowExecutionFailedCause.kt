/*
 * Maps the wire strings of a fail-workflow cause to typed values: two known singleton objects,
 * plus SdkUnknown, which keeps any other string so that it comes back unchanged through value.
 * fromValue does the mapping, and values lists only the known cases.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class FailWorkflowExecutionFailedCause {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "unhandled_decision" falls through to
         * SdkUnknown rather than UnhandledDecision.
         */
        public fun fromValue(value: kotlin.String): FailWorkflowExecutionFailedCause = when(value) {
            "OPERATION_NOT_PERMITTED" -> OperationNotPermitted
            "UNHANDLED_DECISION" -> UnhandledDecision
            else -> SdkUnknown(value)
        }

        private val values by lazy {
            // SdkUnknown is left out because its instances are made one per unrecognised string.
            kotlin.collections.listOf(
                FailWorkflowExecutionFailedCause.OperationNotPermitted,
                FailWorkflowExecutionFailedCause.UnhandledDecision
            )
        }

        public fun values(): kotlin.collections.List<FailWorkflowExecutionFailedCause> = values
    }

    public object OperationNotPermitted : FailWorkflowExecutionFailedCause() {
        override val value: kotlin.String = "OPERATION_NOT_PERMITTED"

        override fun toString(): kotlin.String = "OperationNotPermitted"
    }

    public object UnhandledDecision : FailWorkflowExecutionFailedCause() {
        override val value: kotlin.String = "UNHANDLED_DECISION"

        override fun toString(): kotlin.String = "UnhandledDecision"
    }

    /**
     * As a data class, two SdkUnknown values holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FailWorkflowExecutionFailedCause() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
