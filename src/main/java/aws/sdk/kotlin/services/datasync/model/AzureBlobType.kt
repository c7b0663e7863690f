/*
 * Wraps a raw string as an AzureBlobType: fromValue puts every input into SdkUnknown unchanged,
 * and values() returns an empty list.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class AzureBlobType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : AzureBlobType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): AzureBlobType = SdkUnknown(value)

        public fun values(): List<AzureBlobType> = listOf()
    }
}
