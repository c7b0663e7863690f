/*
 * Sealed type whose only subtype, SdkUnknown, holds the raw string; fromValue wraps every input in
 * it, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class KnownGenderType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : KnownGenderType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): KnownGenderType = SdkUnknown(value)

        public fun values(): List<KnownGenderType> = listOf()
    }
}
