/*
 * Wraps a raw preserve devices string. fromValue never rejects input and always returns
 * SdkUnknown, while values() returns an empty list.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class PreserveDevices {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PreserveDevices() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PreserveDevices = SdkUnknown(value)

        public fun values(): List<PreserveDevices> = listOf()
    }
}
