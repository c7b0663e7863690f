/*
 * Holds two optional lists of branch strings, one of includes and one of excludes, as an immutable
 * filter value built through a Builder. Both lists are stored exactly as given, with no checks.
 * They are compared and hashed element by element.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GitBranchFilterCriteria private constructor(builder: Builder) {
    public val excludes: List<String>? = builder.excludes
    public val includes: List<String>? = builder.includes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GitBranchFilterCriteria = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GitBranchFilterCriteria(")
        append("excludes=$excludes,")
        append("includes=$includes")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the excludes hash times 31 plus the includes hash, with null lists counting
        // as 0. An empty list hashes to 1, so null and empty give different results.
        var result = excludes?.hashCode() ?: 0
        result = 31 * result + (includes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GitBranchFilterCriteria

        if (excludes != other.excludes) return false
        if (includes != other.includes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GitBranchFilterCriteria = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var excludes: List<String>? = null
        public var includes: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GitBranchFilterCriteria) : this() {
            // Shares the list references rather than copying the lists.
            this.excludes = x.excludes
            this.includes = x.includes
        }

        @PublishedApi
        internal fun build(): GitBranchFilterCriteria = GitBranchFilterCriteria(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
