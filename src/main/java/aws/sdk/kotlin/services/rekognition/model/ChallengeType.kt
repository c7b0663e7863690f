/*
 * Wraps a string value in a sealed type. fromValue turns any input into SdkUnknown, and data class
 * equality makes wrappers of equal strings equal.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class ChallengeType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ChallengeType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ChallengeType = SdkUnknown(value)

        public fun values(): List<ChallengeType> = listOf()
    }
}
