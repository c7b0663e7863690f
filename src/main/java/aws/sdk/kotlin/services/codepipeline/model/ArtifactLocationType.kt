/*
 * Maps every string to SdkUnknown, the sole subtype, so any value round-trips through fromValue
 * and values() lists none.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ArtifactLocationType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ArtifactLocationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ArtifactLocationType = SdkUnknown(value)

        public fun values(): List<ArtifactLocationType> = listOf()
    }
}
