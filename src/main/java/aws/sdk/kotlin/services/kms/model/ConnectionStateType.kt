/*
 * Wraps any state string given to fromValue in an SdkUnknown, which is equal to another only when
 * the strings match; values returns an empty list.
 */
package aws.sdk.kotlin.services.kms.model

public sealed class ConnectionStateType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ConnectionStateType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ConnectionStateType = SdkUnknown(value)

        public fun values(): List<ConnectionStateType> = listOf()
    }
}
