/*
 * Wraps a raw trigger string: fromValue puts every input into SdkUnknown unchanged, and values()
 * returns an empty list.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class RetryTrigger {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RetryTrigger() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RetryTrigger = SdkUnknown(value)

        public fun values(): List<RetryTrigger> = listOf()
    }
}
