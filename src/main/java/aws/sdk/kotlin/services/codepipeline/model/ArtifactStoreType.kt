/*
 * fromValue turns every string into SdkUnknown holding that string, and values() lists no known
 * member, so value always echoes the input.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class ArtifactStoreType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ArtifactStoreType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ArtifactStoreType = SdkUnknown(value)

        public fun values(): List<ArtifactStoreType> = listOf()
    }
}
