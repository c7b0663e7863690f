/*
 * fromValue turns any string into an SdkUnknown, so every status is that wrapper, and values
 * returns an empty list because no fixed values are declared.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class StreamProcessorStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : StreamProcessorStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): StreamProcessorStatus = SdkUnknown(value)

        public fun values(): List<StreamProcessorStatus> = listOf()
    }
}
