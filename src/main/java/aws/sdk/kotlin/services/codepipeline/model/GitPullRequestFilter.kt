/*
 * Combines optional branch criteria, a list of pull-request event types and optional file-path
 * criteria into one immutable pull-request filter. A Builder gathers the three fields by
 * assignment, or through nested-Builder lambdas for the two criteria. build() hands the Builder to
 * the private constructor. equals, hashCode and toString use branches, events and filePaths in
 * that order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GitPullRequestFilter private constructor(builder: Builder) {
    public val branches: GitBranchFilterCriteria? = builder.branches
    public val events: List<GitPullRequestEventType>? = builder.events
    public val filePaths: GitFilePathFilterCriteria? = builder.filePaths

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GitPullRequestFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GitPullRequestFilter(")
        append("branches=$branches,")
        append("events=$events,")
        append("filePaths=$filePaths")
        append(")")
    }

    override fun hashCode(): Int {
        var result = branches?.hashCode() ?: 0
        // The three-step fold works out to hash(branches)*961 + hash(events)*31 + hash(filePaths),
        // with nulls as 0. For example, if only filePaths is set and its hash is 7, the result is
        // 7.
        result = 31 * result + (events?.hashCode() ?: 0)
        result = 31 * result + (filePaths?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GitPullRequestFilter

        if (branches != other.branches) return false
        // Event lists match only when they hold the same elements in the same order. SdkUnknown is
        // a data class, so two instances with equal strings compare equal.
        if (events != other.events) return false
        if (filePaths != other.filePaths) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GitPullRequestFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var branches: GitBranchFilterCriteria? = null
        public var events: List<GitPullRequestEventType>? = null
        public var filePaths: GitFilePathFilterCriteria? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GitPullRequestFilter) : this() {
            this.branches = x.branches
            this.events = x.events
            this.filePaths = x.filePaths
        }

        @PublishedApi
        internal fun build(): GitPullRequestFilter = GitPullRequestFilter(this)

        // Both lambda setters start from a fresh nested Builder, so repeating a call replaces the
        // earlier criteria instead of merging.
        public fun branches(block: GitBranchFilterCriteria.Builder.() -> Unit) {
            this.branches = GitBranchFilterCriteria.Builder().apply(block).build()
        }

        public fun filePaths(block: GitFilePathFilterCriteria.Builder.() -> Unit) {
            this.filePaths = GitFilePathFilterCriteria.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
