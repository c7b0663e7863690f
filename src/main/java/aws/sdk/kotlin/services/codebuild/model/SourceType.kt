/*
 * Models the source kind as a closed set, with one singleton per known wire string plus SdkUnknown
 * to carry any other string. fromValue turns a raw string into a member and value turns a member
 * back into its string, so both known and unknown inputs survive the round trip unchanged.
 * values() lists only the nine known members.
 */
package aws.sdk.kotlin.services.codebuild.model

/**
 * Being sealed, every subclass is declared here, so a when over SourceType can be exhaustive once
 * SdkUnknown is also covered.
 */
public sealed class SourceType {
    /**
     * This is the exact wire string. toString gives the Kotlin-style name instead, so Github
     * prints as Github while its value is GITHUB.
     */
    public abstract val value: String

    public object Bitbucket : SourceType() {
        override val value: String = "BITBUCKET"

        override fun toString(): String = "Bitbucket"
    }

    public object Codecommit : SourceType() {
        override val value: String = "CODECOMMIT"

        override fun toString(): String = "Codecommit"
    }

    public object Codepipeline : SourceType() {
        override val value: String = "CODEPIPELINE"

        override fun toString(): String = "Codepipeline"
    }

    public object Github : SourceType() {
        override val value: String = "GITHUB"

        override fun toString(): String = "Github"
    }

    public object GithubEnterprise : SourceType() {
        override val value: String = "GITHUB_ENTERPRISE"

        override fun toString(): String = "GithubEnterprise"
    }

    public object Gitlab : SourceType() {
        override val value: String = "GITLAB"

        override fun toString(): String = "Gitlab"
    }

    public object GitlabSelfManaged : SourceType() {
        override val value: String = "GITLAB_SELF_MANAGED"

        override fun toString(): String = "GitlabSelfManaged"
    }

    public object NoSource : SourceType() {
        override val value: String = "NO_SOURCE"

        override fun toString(): String = "NoSource"
    }

    public object S3 : SourceType() {
        override val value: String = "S3"

        override fun toString(): String = "S3"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same value are equal, and its toString
     * shows the raw string, for example SdkUnknown(github).
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.codebuild.model.SourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "S3" gives S3 while "s3" falls through to
         * SdkUnknown("s3") rather than throwing.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.codebuild.model.SourceType = when (value) {
            "BITBUCKET" -> aws.sdk.kotlin.services.codebuild.model.SourceType.Bitbucket
            "CODECOMMIT" -> aws.sdk.kotlin.services.codebuild.model.SourceType.Codecommit
            "CODEPIPELINE" -> aws.sdk.kotlin.services.codebuild.model.SourceType.Codepipeline
            "GITHUB" -> aws.sdk.kotlin.services.codebuild.model.SourceType.Github
            "GITHUB_ENTERPRISE" -> aws.sdk.kotlin.services.codebuild.model.SourceType.GithubEnterprise
            "GITLAB" -> aws.sdk.kotlin.services.codebuild.model.SourceType.Gitlab
            "GITLAB_SELF_MANAGED" -> aws.sdk.kotlin.services.codebuild.model.SourceType.GitlabSelfManaged
            "NO_SOURCE" -> aws.sdk.kotlin.services.codebuild.model.SourceType.NoSource
            "S3" -> aws.sdk.kotlin.services.codebuild.model.SourceType.S3
            else -> aws.sdk.kotlin.services.codebuild.model.SourceType.SdkUnknown(value)
        }

        /**
         * Never contains SdkUnknown, so strings first seen at runtime do not appear in this list.
         */
        public fun values(): List<aws.sdk.kotlin.services.codebuild.model.SourceType> = values

        /**
         * Built on first access and then reused; the order here matches the branch order in
         * fromValue.
         */
        private val values: List<aws.sdk.kotlin.services.codebuild.model.SourceType> by lazy {
            listOf(
                aws.sdk.kotlin.services.codebuild.model.SourceType.Bitbucket,
                aws.sdk.kotlin.services.codebuild.model.SourceType.Codecommit,
                aws.sdk.kotlin.services.codebuild.model.SourceType.Codepipeline,
                aws.sdk.kotlin.services.codebuild.model.SourceType.Github,
                aws.sdk.kotlin.services.codebuild.model.SourceType.GithubEnterprise,
                aws.sdk.kotlin.services.codebuild.model.SourceType.Gitlab,
                aws.sdk.kotlin.services.codebuild.model.SourceType.GitlabSelfManaged,
                aws.sdk.kotlin.services.codebuild.model.SourceType.NoSource,
                aws.sdk.kotlin.services.codebuild.model.SourceType.S3
            )
        }
    }
}
