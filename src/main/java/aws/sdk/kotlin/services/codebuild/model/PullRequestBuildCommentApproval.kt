/*
 * This string-backed type has only the SdkUnknown variant, and fromValue wraps its argument in it.
 * Equality follows the wrapped string through the data class, and values() returns an empty list.
 */
package aws.sdk.kotlin.services.codebuild.model

public sealed class PullRequestBuildCommentApproval {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : PullRequestBuildCommentApproval() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PullRequestBuildCommentApproval = SdkUnknown(value)

        public fun values(): List<PullRequestBuildCommentApproval> = listOf()
    }
}
