/*
 * Wraps a throttling reason string. fromValue turns every input into SdkUnknown, which compares by
 * its string, and values returns an empty list.
 */
package aws.sdk.kotlin.services.athena.model

public sealed class ThrottleReason {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ThrottleReason() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ThrottleReason = SdkUnknown(value)

        public fun values(): List<ThrottleReason> = listOf()
    }
}
