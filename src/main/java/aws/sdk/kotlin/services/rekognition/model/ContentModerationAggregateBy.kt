/*
 * Wraps a raw aggregation string. fromValue puts any input into SdkUnknown, which prints it as
 * SdkUnknown(text), and values returns an empty list.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class ContentModerationAggregateBy {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ContentModerationAggregateBy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ContentModerationAggregateBy = SdkUnknown(value)

        public fun values(): List<ContentModerationAggregateBy> = listOf()
    }
}
