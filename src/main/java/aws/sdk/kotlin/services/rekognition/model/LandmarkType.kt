/*
 * Wraps a raw landmark-type string; every value maps to SdkUnknown, and values() lists no cases.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class LandmarkType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : LandmarkType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): LandmarkType = SdkUnknown(value)

        public fun values(): List<LandmarkType> = listOf()
    }
}
