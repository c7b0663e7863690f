/*
 * Keeps a version status as raw text: fromValue always returns an SdkUnknown holding the given
 * string, values() lists nothing, and toString prints SdkUnknown(value).
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class ProjectVersionStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ProjectVersionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ProjectVersionStatus = SdkUnknown(value)

        public fun values(): List<ProjectVersionStatus> = listOf()
    }
}
