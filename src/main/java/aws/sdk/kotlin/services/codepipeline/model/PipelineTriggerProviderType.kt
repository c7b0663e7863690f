/*
 * Wraps a trigger provider type string in a sealed class; fromValue returns SdkUnknown for any
 * input, and toString prints it as SdkUnknown(value).
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class PipelineTriggerProviderType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PipelineTriggerProviderType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PipelineTriggerProviderType = SdkUnknown(value)

        public fun values(): List<PipelineTriggerProviderType> = listOf()
    }
}
