/*
 * Wraps a string value in a sealed type that has no named variants, so fromValue always returns
 * SdkUnknown and values() returns an empty list.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class EfsInTransitEncryption {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EfsInTransitEncryption() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EfsInTransitEncryption = SdkUnknown(value)

        public fun values(): List<EfsInTransitEncryption> = listOf()
    }
}
