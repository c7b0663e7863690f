/*
 * Wraps any raw string in SdkUnknown: fromValue has no named cases to match, so it always returns
 * SdkUnknown, and values() is empty.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class WebhookScopeType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : WebhookScopeType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): WebhookScopeType = SdkUnknown(value)

        public fun values(): List<WebhookScopeType> = listOf()
    }
}
