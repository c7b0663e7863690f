/*
 * Holds a discovery mode as raw text. fromValue always wraps the given string in SdkUnknown, and
 * values returns an empty list.
 */
package aws.sdk.kotlin.services.memorydb.model

public sealed class IpDiscovery {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : IpDiscovery() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): IpDiscovery = SdkUnknown(value)

        public fun values(): List<IpDiscovery> = listOf()
    }
}
