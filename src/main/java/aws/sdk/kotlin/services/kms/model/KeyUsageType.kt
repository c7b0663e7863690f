/*
 * Any string passed to fromValue is kept as the value of a new SdkUnknown, and values returns an
 * empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class KeyUsageType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : KeyUsageType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): KeyUsageType = SdkUnknown(value)

        public fun values(): List<KeyUsageType> = listOf()
    }
}
