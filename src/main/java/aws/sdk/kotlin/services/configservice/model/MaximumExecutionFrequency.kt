/*
 * Wraps a raw string value in a sealed type whose only shown case is SdkUnknown.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class MaximumExecutionFrequency {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MaximumExecutionFrequency() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every input string, known or not, becomes SdkUnknown holding that string, and values()
         * lists no cases.
         */
        public fun fromValue(value: String): MaximumExecutionFrequency = SdkUnknown(value)

        public fun values(): List<MaximumExecutionFrequency> = listOf()
    }
}
