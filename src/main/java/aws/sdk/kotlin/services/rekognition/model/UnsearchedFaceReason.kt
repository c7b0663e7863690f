/*
 * Open set of reason strings. fromValue wraps any input, empty or not, in SdkUnknown, whose
 * data-class equality compares the raw text.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class UnsearchedFaceReason {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : UnsearchedFaceReason() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): UnsearchedFaceReason = SdkUnknown(value)

        public fun values(): List<UnsearchedFaceReason> = listOf()
    }
}
