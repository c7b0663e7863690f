/*
 * fromValue wraps every string in SdkUnknown, which as a data class compares by that string, and
 * values returns an empty list.
 */
package aws.sdk.kotlin.services.emr.model

public sealed class LogType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LogType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): LogType = SdkUnknown(value)

        public fun values(): List<LogType> = listOf()
    }
}
