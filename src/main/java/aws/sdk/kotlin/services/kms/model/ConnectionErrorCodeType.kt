/*
 * Wraps a raw code string in a sealed type whose only variant, SdkUnknown, is compared by that
 * string; fromValue wraps any input, and values lists none.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class ConnectionErrorCodeType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ConnectionErrorCodeType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ConnectionErrorCodeType = SdkUnknown(value)

        public fun values(): List<ConnectionErrorCodeType> = listOf()
    }
}
