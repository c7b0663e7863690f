/*
 * fromValue wraps any string as SdkUnknown, and values returns an empty list because SdkUnknown is
 * the only subtype declared.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class SegmentType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : SegmentType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): SegmentType = SdkUnknown(value)

        public fun values(): List<SegmentType> = listOf()
    }
}
