/*
 * Wraps a raw model type string. fromValue puts any text into SdkUnknown unchanged, and values()
 * lists no known cases.
 */
package aws.sdk.kotlin.services.comprehend.model

public sealed class ModelType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ModelType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ModelType = SdkUnknown(value)

        public fun values(): List<ModelType> = listOf()
    }
}
