/*
 * Maps the wire string for a Lambda timeout type to a sealed set of values. Any string it does not
 * recognise is kept in SdkUnknown instead of causing a failure.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class LambdaFunctionTimeoutType {
    public data class SdkUnknown(override val value: kotlin.String) : LambdaFunctionTimeoutType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public object StartToClose : LambdaFunctionTimeoutType() {
        public override val value: kotlin.String = "START_TO_CLOSE"

        override fun toString(): kotlin.String = "StartToClose"
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matches case-sensitively, so only the exact text START_TO_CLOSE yields StartToClose, and
         * every other string becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): LambdaFunctionTimeoutType = when (value) {
            "START_TO_CLOSE" -> StartToClose
            else -> SdkUnknown(value)
        }

        private val valuesDelegate: Lazy<List<LambdaFunctionTimeoutType>> = lazy {
            listOf(
                StartToClose,
            )
        }

        /**
         * Lists only the known values and never SdkUnknown; the list is built once on the first
         * call and then reused.
         */
        public fun values(): List<LambdaFunctionTimeoutType> = valuesDelegate.value
    }
}
