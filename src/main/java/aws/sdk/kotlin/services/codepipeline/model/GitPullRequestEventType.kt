/*
 * Wraps a raw pull-request event string: fromValue always yields SdkUnknown with that string as
 * its value, and values() is an empty list.
 */
package aws.sdk.kotlin.services.codepipeline.model

public sealed class GitPullRequestEventType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : GitPullRequestEventType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): GitPullRequestEventType = SdkUnknown(value)

        public fun values(): List<GitPullRequestEventType> = listOf()
    }
}
