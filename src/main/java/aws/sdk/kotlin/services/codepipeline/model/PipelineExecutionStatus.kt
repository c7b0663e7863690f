/*
 * Wraps a status string in a sealed type; fromValue maps every string, whatever its content, to
 * SdkUnknown, whose value returns it unchanged.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class PipelineExecutionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PipelineExecutionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PipelineExecutionStatus = SdkUnknown(value)

        public fun values(): List<PipelineExecutionStatus> = listOf()
    }
}
