/*
 * Sealed string wrapper with SdkUnknown as its single variant, compared by the string it holds.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class ArtifactPackaging {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ArtifactPackaging() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Wraps any string as SdkUnknown, and values() below returns an empty list.
         */
        public fun fromValue(value: String): ArtifactPackaging = SdkUnknown(value)

        public fun values(): List<ArtifactPackaging> = listOf()
    }
}
