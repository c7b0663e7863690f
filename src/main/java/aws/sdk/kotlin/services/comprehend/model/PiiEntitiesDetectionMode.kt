/*
 * Wraps a raw detection mode string. fromValue maps any text to SdkUnknown and stores it as value,
 * equal texts give equal objects, and values() is empty.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class PiiEntitiesDetectionMode {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PiiEntitiesDetectionMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PiiEntitiesDetectionMode = SdkUnknown(value)

        public fun values(): List<PiiEntitiesDetectionMode> = listOf()
    }
}
