/*
 * Models an SMB authentication type as a sealed type with only SdkUnknown; fromValue wraps every
 * input string, so equality follows that string.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class SmbAuthenticationType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SmbAuthenticationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SmbAuthenticationType = SdkUnknown(value)

        public fun values(): List<SmbAuthenticationType> = listOf()
    }
}
