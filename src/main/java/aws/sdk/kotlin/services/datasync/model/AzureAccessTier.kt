/*
 * Any string passed to fromValue comes back as SdkUnknown holding that same string. Equality and
 * hashing follow the data class, and values() is empty.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class AzureAccessTier {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AzureAccessTier() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AzureAccessTier = SdkUnknown(value)

        public fun values(): List<AzureAccessTier> = listOf()
    }
}
