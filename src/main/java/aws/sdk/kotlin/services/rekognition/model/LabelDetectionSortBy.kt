/*
 * Wraps a raw sort-order string; with no named cases, fromValue maps every string to SdkUnknown
 * and values() is empty.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class LabelDetectionSortBy {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LabelDetectionSortBy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): LabelDetectionSortBy = SdkUnknown(value)

        public fun values(): List<LabelDetectionSortBy> = listOf()
    }
}
