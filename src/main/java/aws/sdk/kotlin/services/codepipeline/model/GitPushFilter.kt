/*
 * Holds three optional filter criteria (branches, file paths and tags), each null when unset.
 * Values are built through the nested Builder, either fresh from the companion invoke or seeded
 * from an existing instance by copy. The private constructor reads the builder's fields once, so
 * later changes to the builder do not reach the built object. Equality and hashing cover all three
 * fields.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GitPushFilter private constructor(builder: Builder) {
    public val branches: GitBranchFilterCriteria? = builder.branches
    public val filePaths: GitFilePathFilterCriteria? = builder.filePaths
    public val tags: GitTagFilterCriteria? = builder.tags

    public companion object {
        /**
         * Runs the block on a fresh builder, so any field the block leaves alone stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): GitPushFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GitPushFilter(")
        append("branches=$branches,")
        append("filePaths=$filePaths,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with only filePaths set (hash h), the steps give 0, then h, then 31*h; a null
        // field adds 0.
        var result = branches?.hashCode() ?: 0
        result = 31 * result + (filePaths?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, not merely a compatible one.
        if (other == null || this::class != other::class) return false

        other as GitPushFilter

        if (branches != other.branches) return false
        if (filePaths != other.filePaths) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * With the default empty block this yields an equal but separate instance; the nested criteria
     * objects are shared by reference, not rebuilt.
     */
    public fun copy(block: Builder.() -> Unit = {}): GitPushFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var branches: GitBranchFilterCriteria? = null
        public var filePaths: GitFilePathFilterCriteria? = null
        public var tags: GitTagFilterCriteria? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GitPushFilter) : this() {
            this.branches = x.branches
            this.filePaths = x.filePaths
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): GitPushFilter = GitPushFilter(this)

        // Replaces branches with a newly built criteria object; any earlier value is discarded,
        // not merged.
        public fun branches(block: GitBranchFilterCriteria.Builder.() -> Unit) {
            this.branches = GitBranchFilterCriteria.Builder().apply(block).build()
        }

        public fun filePaths(block: GitFilePathFilterCriteria.Builder.() -> Unit) {
            this.filePaths = GitFilePathFilterCriteria.Builder().apply(block).build()
        }

        public fun tags(block: GitTagFilterCriteria.Builder.() -> Unit) {
            this.tags = GitTagFilterCriteria.Builder().apply(block).build()
        }

        // Returns the builder unchanged; no field gets a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
