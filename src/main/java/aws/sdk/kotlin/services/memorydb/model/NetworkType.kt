/*
 * Wraps a raw network type string; with no known cases declared, fromValue always returns
 * SdkUnknown and values() is an empty list.
 */
package aws.sdk.kotlin.services.memorydb.model

public sealed class NetworkType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : NetworkType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): NetworkType = SdkUnknown(value)

        public fun values(): List<NetworkType> = listOf()
    }
}
