/*
 * Models the sort key as an open set of strings: fromValue wraps any input in SdkUnknown, and
 * values() lists no known members.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class ProjectSortByType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : ProjectSortByType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): ProjectSortByType = SdkUnknown(value)

        public fun values(): List<ProjectSortByType> = listOf()
    }
}
