/*
 * Represents a strategy type string through a sealed class with only the SdkUnknown variant.
 * fromValue wraps any string, and values() lists none.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class RecordingStrategyType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RecordingStrategyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RecordingStrategyType = SdkUnknown(value)

        public fun values(): List<RecordingStrategyType> = listOf()
    }
}
