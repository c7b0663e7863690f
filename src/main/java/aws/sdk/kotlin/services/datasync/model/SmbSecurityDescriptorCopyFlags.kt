/*
 * Models SMB security descriptor copy flags as a sealed type with the single case SdkUnknown,
 * holding whatever string fromValue received.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class SmbSecurityDescriptorCopyFlags {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SmbSecurityDescriptorCopyFlags() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SmbSecurityDescriptorCopyFlags = SdkUnknown(value)

        public fun values(): List<SmbSecurityDescriptorCopyFlags> = listOf()
    }
}
