/*
 * Wraps a raw string in a sealed type whose only variant is SdkUnknown; two wrappers are equal
 * when their strings are.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class ArtifactNamespace {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ArtifactNamespace() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every input string becomes SdkUnknown holding it unchanged.
         */
        public fun fromValue(value: String): ArtifactNamespace = SdkUnknown(value)

        public fun values(): List<ArtifactNamespace> = listOf()
    }
}
