/*
 * Holds the raw string of an opt-in status. Every string passed to fromValue becomes an SdkUnknown
 * carrying it, and values() lists nothing.
 */
package aws.sdk.kotlin.services.servicequotas.model

public sealed class OptInStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OptInStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): OptInStatus = SdkUnknown(value)

        public fun values(): List<OptInStatus> = listOf()
    }
}
