/*
 * Wraps a raw launch type string. fromValue always returns SdkUnknown holding it, and values()
 * returns an empty list, so no variant is known.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class LaunchType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LaunchType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): LaunchType = SdkUnknown(value)

        public fun values(): List<LaunchType> = listOf()
    }
}
