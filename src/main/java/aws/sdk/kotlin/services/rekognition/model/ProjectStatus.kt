/*
 * Carries a status string as SdkUnknown: fromValue wraps any input unchanged and values() returns
 * an empty list, so equality rests on the wrapped string alone.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class ProjectStatus {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ProjectStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ProjectStatus = SdkUnknown(value)

        public fun values(): List<ProjectStatus> = listOf()
    }
}
