/*
 * Wraps a raw level string. fromValue returns SdkUnknown holding the input, and values() returns
 * an empty list, so no value is a known level.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class Level {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : Level() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): Level = SdkUnknown(value)

        public fun values(): List<Level> = listOf()
    }
}
