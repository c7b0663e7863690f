/*
 * Wraps a pipeline type string in a sealed class; fromValue puts every input into SdkUnknown, a
 * data class, so equal strings give equal values.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class PipelineType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PipelineType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PipelineType = SdkUnknown(value)

        public fun values(): List<PipelineType> = listOf()
    }
}
