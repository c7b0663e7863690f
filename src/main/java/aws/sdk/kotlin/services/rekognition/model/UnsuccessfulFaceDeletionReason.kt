/*
 * Every string given to fromValue, known or not, becomes an SdkUnknown holding it unchanged, and
 * toString shows it as SdkUnknown(text).
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class UnsuccessfulFaceDeletionReason {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : UnsuccessfulFaceDeletionReason() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): UnsuccessfulFaceDeletionReason = SdkUnknown(value)

        public fun values(): List<UnsuccessfulFaceDeletionReason> = listOf()
    }
}
