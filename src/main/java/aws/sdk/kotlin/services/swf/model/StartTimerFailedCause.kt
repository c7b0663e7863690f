/*
 * Represents a failure cause as its raw string: every value passed to fromValue becomes
 * SdkUnknown, and values() holds no entries.
 */
package aws.sdk.kotlin.services.swf.model

public sealed class StartTimerFailedCause {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : StartTimerFailedCause() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): StartTimerFailedCause = SdkUnknown(value)

        public fun values(): List<StartTimerFailedCause> = listOf()
    }
}
