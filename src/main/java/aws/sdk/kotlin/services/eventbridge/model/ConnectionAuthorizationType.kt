/*
 * Open string-backed type whose one variant is SdkUnknown. fromValue wraps any string in it, and
 * values() returns an empty list.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class ConnectionAuthorizationType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ConnectionAuthorizationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ConnectionAuthorizationType = SdkUnknown(value)

        public fun values(): List<ConnectionAuthorizationType> = listOf()
    }
}
