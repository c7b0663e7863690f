/*
 * Models the authentication type as a sealed class whose one subtype, SdkUnknown, wraps any raw
 * string.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class WebhookAuthenticationType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : WebhookAuthenticationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Every string maps to SdkUnknown, and values() lists nothing.
         */
        public fun fromValue(value: String): WebhookAuthenticationType = SdkUnknown(value)

        public fun values(): List<WebhookAuthenticationType> = listOf()
    }
}
