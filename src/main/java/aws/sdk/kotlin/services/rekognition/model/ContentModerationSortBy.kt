/*
 * Wraps a raw sort-order string. fromValue returns SdkUnknown holding the text unchanged, and
 * values yields an empty list.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class ContentModerationSortBy {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ContentModerationSortBy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ContentModerationSortBy = SdkUnknown(value)

        public fun values(): List<ContentModerationSortBy> = listOf()
    }
}
