/*
 * Wraps any reason string received, including unrecognized ones, in SdkUnknown, so no input fails
 * to map. Two wrappers are equal exactly when their strings are.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class UnsuccessfulFaceAssociationReason {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : UnsuccessfulFaceAssociationReason() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): UnsuccessfulFaceAssociationReason = SdkUnknown(value)

        public fun values(): List<UnsuccessfulFaceAssociationReason> = listOf()
    }
}
