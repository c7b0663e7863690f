/*
 * Wraps an authentication type string. fromValue returns SdkUnknown for every input, keeping the
 * text in value, and values() returns no entries to iterate.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class AzureBlobAuthenticationType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AzureBlobAuthenticationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AzureBlobAuthenticationType = SdkUnknown(value)

        public fun values(): List<AzureBlobAuthenticationType> = listOf()
    }
}
