/*
 * Models a string-valued type that has only one case, SdkUnknown, so each value is kept as the raw
 * string.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class LogsConfigStatusType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LogsConfigStatusType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Wraps any string, including an empty one, in SdkUnknown without any check.
         */
        public fun fromValue(value: String): LogsConfigStatusType = SdkUnknown(value)

        /**
         * Always returns an empty list.
         */
        public fun values(): List<LogsConfigStatusType> = listOf()
    }
}
