/*
 * Maps a raw string to a credential provider type; fromValue wraps every input in SdkUnknown, and
 * values returns an empty list.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class CredentialProviderType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : CredentialProviderType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): CredentialProviderType = SdkUnknown(value)

        public fun values(): List<CredentialProviderType> = listOf()
    }
}
