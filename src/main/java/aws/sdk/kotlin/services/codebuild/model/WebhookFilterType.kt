/*
 * Models a filter type as a sealed class with one variant, SdkUnknown, holding the raw string.
 * fromValue always wraps its input, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class WebhookFilterType {
    public abstract val value: String

    /**
     * Data class equality means SdkUnknown("a") equals another SdkUnknown("a").
     */
    public data class SdkUnknown(override val value: String) : WebhookFilterType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): WebhookFilterType = SdkUnknown(value)

        public fun values(): List<WebhookFilterType> = listOf()
    }
}
