/*
 * Models the timeout kind as a sealed type whose only shown variant, SdkUnknown, wraps the raw
 * string; fromValue maps every input to SdkUnknown and values() returns an empty list.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class DecisionTaskTimeoutType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DecisionTaskTimeoutType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DecisionTaskTimeoutType = SdkUnknown(value)

        public fun values(): List<DecisionTaskTimeoutType> = listOf()
    }
}
