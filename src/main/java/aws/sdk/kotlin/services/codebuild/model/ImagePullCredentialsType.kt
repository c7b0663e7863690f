/*
 * fromValue always returns SdkUnknown wrapping its argument unchanged, values() lists nothing, and
 * equality compares the wrapped strings.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class ImagePullCredentialsType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ImagePullCredentialsType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ImagePullCredentialsType = SdkUnknown(value)

        public fun values(): List<ImagePullCredentialsType> = listOf()
    }
}
