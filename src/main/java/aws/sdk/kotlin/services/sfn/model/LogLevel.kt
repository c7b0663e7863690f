/*
 * Wraps a logging level string in a sealed type; with no named cases, fromValue always yields
 * SdkUnknown and values() is empty.
 */
package aws.sdk.kotlin.services.sfn.model

public sealed class LogLevel {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LogLevel() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): LogLevel = SdkUnknown(value)

        public fun values(): List<LogLevel> = listOf()
    }
}
