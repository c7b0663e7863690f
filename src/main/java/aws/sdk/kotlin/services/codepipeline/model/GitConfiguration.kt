/*
 * Pairs optional lists of pull-request and push filters with a required sourceActionName, as an
 * immutable value. The Builder holds all three as nullable fields. build() runs the private
 * constructor, whose requireNotNull throws IllegalArgumentException when sourceActionName is still
 * null, so a built value always has a non-null name.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GitConfiguration private constructor(builder: Builder) {
    public val pullRequest: List<GitPullRequestFilter>? = builder.pullRequest
    public val push: List<GitPushFilter>? = builder.push
    public val sourceActionName: String = requireNotNull(builder.sourceActionName) { "A non-null value must be provided for sourceActionName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GitConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GitConfiguration(")
        append("pullRequest=$pullRequest,")
        append("push=$push,")
        append("sourceActionName=$sourceActionName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = pullRequest?.hashCode() ?: 0
        result = 31 * result + (push?.hashCode() ?: 0)
        // sourceActionName is non-null, so its hash is added directly without a null fallback.
        result = 31 * result + sourceActionName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GitConfiguration

        if (pullRequest != other.pullRequest) return false
        if (push != other.push) return false
        if (sourceActionName != other.sourceActionName) return false

        return true
    }

    /**
     * copy() also goes through requireNotNull. The seeded name is already non-null, so it throws
     * only if block sets it back to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): GitConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var pullRequest: List<GitPullRequestFilter>? = null
        public var push: List<GitPushFilter>? = null
        public var sourceActionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GitConfiguration) : this() {
            this.pullRequest = x.pullRequest
            this.push = x.push
            this.sourceActionName = x.sourceActionName
        }

        @PublishedApi
        internal fun build(): GitConfiguration = GitConfiguration(this)

        // Replaces a null sourceActionName with an empty string, so a build() after this call
        // passes the requireNotNull check. The other fields stay as they are.
        internal fun correctErrors(): Builder {
            if (sourceActionName == null) sourceActionName = ""
            return this
        }
    }
}
