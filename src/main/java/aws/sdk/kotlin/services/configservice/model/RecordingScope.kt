/*
 * Wraps a scope string in a sealed type whose only variant is SdkUnknown. fromValue keeps any
 * input as it is, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class RecordingScope {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : RecordingScope() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): RecordingScope = SdkUnknown(value)

        public fun values(): List<RecordingScope> = listOf()
    }
}
