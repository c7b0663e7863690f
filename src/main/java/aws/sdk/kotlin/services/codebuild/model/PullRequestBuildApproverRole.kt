/*
 * fromValue does no lookup and wraps the given string in SdkUnknown. Because SdkUnknown is a data
 * class, two values wrapping the same string are equal. values() is empty.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class PullRequestBuildApproverRole {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PullRequestBuildApproverRole() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PullRequestBuildApproverRole = SdkUnknown(value)

        public fun values(): List<PullRequestBuildApproverRole> = listOf()
    }
}
