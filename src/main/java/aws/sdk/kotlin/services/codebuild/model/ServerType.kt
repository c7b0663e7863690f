package aws.sdk.kotlin.services.codebuild.model

/**
 * The wire string sent to and received from the service is `value`; `toString` gives the Kotlin
 * name instead, so use `value` for anything serialized.
 */
sealed class ServerType {
    abstract val value: kotlin.String

    /**
     * Bitbucket as the source provider.
     */
    object Bitbucket : ServerType() {
        override val value: kotlin.String = "BITBUCKET"

        override fun toString(): kotlin.String = "Bitbucket"
    }

    /**
     * GitHub as the source provider.
     */
    object Github : ServerType() {
        override val value: kotlin.String = "GITHUB"

        override fun toString(): kotlin.String = "Github"
    }

    /**
     * GitHub Enterprise as the source provider.
     */
    object GithubEnterprise : ServerType() {
        override val value: kotlin.String = "GITHUB_ENTERPRISE"

        override fun toString(): kotlin.String = "GithubEnterprise"
    }

    /**
     * GitLab as the source provider.
     */
    object Gitlab : ServerType() {
        override val value: kotlin.String = "GITLAB"

        override fun toString(): kotlin.String = "Gitlab"
    }

    /**
     * Self-managed GitLab as the source provider.
     */
    object GitlabSelfManaged : ServerType() {
        override val value: kotlin.String = "GITLAB_SELF_MANAGED"

        override fun toString(): kotlin.String = "GitlabSelfManaged"
    }

    /**
     * Represents an enum value that was received from the service but is not yet defined by this SDK version. See [ServerType.values] to list the currently known values.
     */
    data class SdkUnknown(override val value: kotlin.String) : ServerType() {
        /**
         * Equality here is by the raw string, so two unknowns carrying the same text compare
         * equal.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive. Any string not listed, including an empty one,
         * becomes `SdkUnknown` rather than throwing, so newer service values still parse.
         */
        fun fromValue(value: kotlin.String) = when (value) {
            "BITBUCKET" -> Bitbucket
            "GITHUB" -> Github
            "GITHUB_ENTERPRISE" -> GithubEnterprise
            "GITLAB" -> Gitlab
            "GITLAB_SELF_MANAGED" -> GitlabSelfManaged
            else -> SdkUnknown(value)
        }

        /**
         * Returns all known variants of [ServerType].
         */
        fun values(): kotlin.collections.List<ServerType> = values

        /**
         * Holds only the named variants, never `SdkUnknown`. It is built on first use.
         */
        private val values: kotlin.collections.List<ServerType> by lazy {
            kotlin.collections.listOf(
                Bitbucket,
                Github,
                GithubEnterprise,
                Gitlab,
                GitlabSelfManaged,
            )
        }
    }
}
