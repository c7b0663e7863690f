/*
 * Wraps a raw status string. fromValue maps every input to SdkUnknown and keeps the text as value,
 * and values() returns an empty list.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class ModelStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ModelStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ModelStatus = SdkUnknown(value)

        public fun values(): List<ModelStatus> = listOf()
    }
}
