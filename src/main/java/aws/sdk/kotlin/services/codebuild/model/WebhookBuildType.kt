/*
 * Models a build type as a sealed class whose only variant, SdkUnknown, wraps a raw string.
 * fromValue wraps any input, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class WebhookBuildType {
    public abstract val value: String

    /**
     * As a data class it is equal to another SdkUnknown holding the same string.
     */
    public data class SdkUnknown(override val value: String) : WebhookBuildType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): WebhookBuildType = SdkUnknown(value)

        public fun values(): List<WebhookBuildType> = listOf()
    }
}
