/*
 * Wraps an arbitrary string: fromValue always yields SdkUnknown holding that string, and values()
 * returns an empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class MultiRegionKeyType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : MultiRegionKeyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): MultiRegionKeyType = SdkUnknown(value)

        public fun values(): List<MultiRegionKeyType> = listOf()
    }
}
