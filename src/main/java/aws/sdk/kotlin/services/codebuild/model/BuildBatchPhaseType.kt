/*
 * Models a phase type as a sealed class whose only variant, SdkUnknown, wraps any raw string.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class BuildBatchPhaseType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : BuildBatchPhaseType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Wraps every input in SdkUnknown, so two results from the same string are equal as
         * data-class values.
         */
        public fun fromValue(value: String): BuildBatchPhaseType = SdkUnknown(value)

        public fun values(): List<BuildBatchPhaseType> = listOf()
    }
}
