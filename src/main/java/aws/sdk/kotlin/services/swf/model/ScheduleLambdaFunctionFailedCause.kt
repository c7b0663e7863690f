/*
 * Wraps a raw cause string in a sealed type. fromValue always returns SdkUnknown carrying the
 * given text, and values() returns an empty list, so there are no named variants to match against.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class ScheduleLambdaFunctionFailedCause {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ScheduleLambdaFunctionFailedCause() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ScheduleLambdaFunctionFailedCause = SdkUnknown(value)

        public fun values(): List<ScheduleLambdaFunctionFailedCause> = listOf()
    }
}
