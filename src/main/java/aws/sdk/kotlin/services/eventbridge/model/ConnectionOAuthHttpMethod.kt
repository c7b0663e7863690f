/*
 * String-backed type with SdkUnknown as its one variant. fromValue wraps any string in it, so two
 * values are equal exactly when their strings match, and values() is empty.
 */
package aws.sdk.kotlin.services.eventbridge.model

public sealed class ConnectionOAuthHttpMethod {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ConnectionOAuthHttpMethod() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ConnectionOAuthHttpMethod = SdkUnknown(value)

        public fun values(): List<ConnectionOAuthHttpMethod> = listOf()
    }
}
