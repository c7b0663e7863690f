/*
 * Wraps a string value in a sealed type. fromValue wraps any input in SdkUnknown, and because that
 * is a data class, two wrappers of the same string are equal.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class BodyPart {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : BodyPart() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): BodyPart = SdkUnknown(value)

        public fun values(): List<BodyPart> = listOf()
    }
}
