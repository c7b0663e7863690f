/*
 * Sealed string-backed type where fromValue wraps any string in SdkUnknown and values returns an
 * empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class XksProxyConnectivityType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : XksProxyConnectivityType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): XksProxyConnectivityType = SdkUnknown(value)

        public fun values(): List<XksProxyConnectivityType> = listOf()
    }
}
