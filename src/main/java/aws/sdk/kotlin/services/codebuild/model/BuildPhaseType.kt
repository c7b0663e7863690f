/*
 * Wraps a raw build phase string; fromValue puts any input into the SdkUnknown case.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class BuildPhaseType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : BuildPhaseType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The input string is stored unchanged, so equal strings give equal values.
         */
        public fun fromValue(value: String): BuildPhaseType = SdkUnknown(value)

        public fun values(): List<BuildPhaseType> = listOf()
    }
}
