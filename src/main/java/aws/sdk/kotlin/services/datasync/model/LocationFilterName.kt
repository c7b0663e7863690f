/*
 * Wraps a raw filter name string. fromValue always returns SdkUnknown, so equal strings give equal
 * values, and values() lists nothing.
 */
package aws.sdk.kotlin.services.datasync.model

public sealed class LocationFilterName {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LocationFilterName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): LocationFilterName = SdkUnknown(value)

        public fun values(): List<LocationFilterName> = listOf()
    }
}
