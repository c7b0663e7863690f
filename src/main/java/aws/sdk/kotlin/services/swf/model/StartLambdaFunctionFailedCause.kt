/*
 * Represents a failure cause as its raw string: fromValue maps every string to SdkUnknown holding
 * it, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class StartLambdaFunctionFailedCause {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : StartLambdaFunctionFailedCause() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): StartLambdaFunctionFailedCause = SdkUnknown(value)

        public fun values(): List<StartLambdaFunctionFailedCause> = listOf()
    }
}
