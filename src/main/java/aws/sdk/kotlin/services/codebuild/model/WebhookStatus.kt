/*
 * Every string passed to fromValue becomes SdkUnknown holding it unchanged, whose toString prints
 * SdkUnknown(value); values() lists no cases.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class WebhookStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : WebhookStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): WebhookStatus = SdkUnknown(value)

        public fun values(): List<WebhookStatus> = listOf()
    }
}
