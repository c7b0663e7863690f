/*
 * Combines an optional list of approver roles with a required comment-approval setting, built
 * through a Builder. build() throws IllegalArgumentException when requiresCommentApproval is null,
 * but correctErrors can fill that gap with an SdkUnknown placeholder first. equals and hashCode
 * use both fields.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PullRequestBuildPolicy private constructor(builder: Builder) {
    public val approverRoles: List<PullRequestBuildApproverRole>? = builder.approverRoles
    public val requiresCommentApproval: PullRequestBuildCommentApproval = requireNotNull(builder.requiresCommentApproval) { "A non-null value must be provided for requiresCommentApproval" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PullRequestBuildPolicy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PullRequestBuildPolicy(")
        append("approverRoles=$approverRoles,")
        append("requiresCommentApproval=$requiresCommentApproval")
        append(")")
    }

    override fun hashCode(): Int {
        var result = approverRoles?.hashCode() ?: 0
        // Example: when approverRoles is null the fold starts at 0, so the hash equals
        // requiresCommentApproval's own hash code.
        result = 31 * result + requiresCommentApproval.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PullRequestBuildPolicy

        // Lists compare element by element in order. Two null lists are equal, but a null list and
        // an empty list are not.
        if (approverRoles != other.approverRoles) return false
        if (requiresCommentApproval != other.requiresCommentApproval) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PullRequestBuildPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var approverRoles: List<PullRequestBuildApproverRole>? = null
        public var requiresCommentApproval: PullRequestBuildCommentApproval? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PullRequestBuildPolicy) : this() {
            this.approverRoles = x.approverRoles
            this.requiresCommentApproval = x.requiresCommentApproval
        }

        @PublishedApi
        internal fun build(): PullRequestBuildPolicy = PullRequestBuildPolicy(this)

        // Only the required field is filled, with SdkUnknown("no value provided"); approverRoles
        // may stay null.
        internal fun correctErrors(): Builder {
            if (requiresCommentApproval == null) requiresCommentApproval = PullRequestBuildCommentApproval.SdkUnknown("no value provided")
            return this
        }
    }
}
