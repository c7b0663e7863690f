/*
 * Every string passed to fromValue comes back as SdkUnknown holding that same string. values()
 * returns an empty list because the sealed class declares no named variants.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class ProjectVisibilityType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ProjectVisibilityType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ProjectVisibilityType = SdkUnknown(value)

        public fun values(): List<ProjectVisibilityType> = listOf()
    }
}
