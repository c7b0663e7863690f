/*
 * Any string becomes OriginType.SdkUnknown through fromValue, and values() has no entries to
 * return.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class OriginType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : OriginType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): OriginType = SdkUnknown(value)

        public fun values(): List<OriginType> = listOf()
    }
}
