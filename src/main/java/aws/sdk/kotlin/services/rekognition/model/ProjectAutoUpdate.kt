/*
 * Wraps a raw string: fromValue returns an SdkUnknown for any input, and values() is an empty
 * list, so no string is matched to a named case.
 */
package aws.sdk.kotlin.services.rekognition.model

public sealed class ProjectAutoUpdate {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ProjectAutoUpdate() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ProjectAutoUpdate = SdkUnknown(value)

        public fun values(): List<ProjectAutoUpdate> = listOf()
    }
}
