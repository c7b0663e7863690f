/*
 * Sealed wrapper around a string; SdkUnknown is the only subtype, and equality follows its value.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class ArtifactsType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ArtifactsType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Each string maps to SdkUnknown unchanged; values() lists no entries.
         */
        public fun fromValue(value: String): ArtifactsType = SdkUnknown(value)

        public fun values(): List<ArtifactsType> = listOf()
    }
}
