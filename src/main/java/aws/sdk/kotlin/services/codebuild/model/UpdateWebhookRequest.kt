/*
 * Carries the inputs of a webhook update: a branch filter, a WebhookBuildType, groups of
 * WebhookFilter values, a project name, a pull request build policy and a rotate-secret flag, all
 * nullable here. A Builder collects them through the companion invoke or copy. The private
 * constructor snapshots each var into a val. equals and hashCode cover all six fields in
 * declaration order, and toString prints each of them.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateWebhookRequest private constructor(builder: Builder) {
    public val branchFilter: String? = builder.branchFilter
    public val buildType: WebhookBuildType? = builder.buildType
    /**
     * Each inner list is one group of WebhookFilter values. equals and hashCode treat both levels
     * structurally, comparing group by group and then filter by filter, so order matters at both
     * levels.
     */
    public val filterGroups: List<List<WebhookFilter>>? = builder.filterGroups
    public val projectName: String? = builder.projectName
    public val pullRequestBuildPolicy: PullRequestBuildPolicy? = builder.pullRequestBuildPolicy
    /**
     * Nullable, so unset is a third state distinct from true and false. On the JVM false hashes to
     * 1237 and true to 1231, while null adds 0.
     */
    public val rotateSecret: Boolean? = builder.rotateSecret

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateWebhookRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateWebhookRequest(")
        append("branchFilter=$branchFilter,")
        append("buildType=$buildType,")
        append("filterGroups=$filterGroups,")
        append("projectName=$projectName,")
        append("pullRequestBuildPolicy=$pullRequestBuildPolicy,")
        append("rotateSecret=$rotateSecret")
        append(")")
    }

    override fun hashCode(): Int {
        var result = branchFilter?.hashCode() ?: 0
        result = 31 * result + (buildType?.hashCode() ?: 0)
        result = 31 * result + (filterGroups?.hashCode() ?: 0)
        result = 31 * result + (projectName?.hashCode() ?: 0)
        result = 31 * result + (pullRequestBuildPolicy?.hashCode() ?: 0)
        // Six fields fold into one Int, multiplying by 31 before each addition with wraparound. If
        // every field is null except rotateSecret = false, the result is 1237.
        result = 31 * result + (rotateSecret?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match first, so the cast on the next line cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdateWebhookRequest

        if (branchFilter != other.branchFilter) return false
        if (buildType != other.buildType) return false
        if (filterGroups != other.filterGroups) return false
        if (projectName != other.projectName) return false
        if (pullRequestBuildPolicy != other.pullRequestBuildPolicy) return false
        if (rotateSecret != other.rotateSecret) return false

        return true
    }

    /**
     * request.copy { rotateSecret = true } keeps the other five fields and changes only the flag.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateWebhookRequest = Builder(this).apply(block).build()

    /**
     * Plain nullable vars; build performs no checks, so any combination of set and unset fields is
     * accepted.
     */
    @SdkDsl
    public class Builder {
        public var branchFilter: String? = null
        public var buildType: WebhookBuildType? = null
        public var filterGroups: List<List<WebhookFilter>>? = null
        public var projectName: String? = null
        public var pullRequestBuildPolicy: PullRequestBuildPolicy? = null
        public var rotateSecret: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateWebhookRequest) : this() {
            this.branchFilter = x.branchFilter
            this.buildType = x.buildType
            this.filterGroups = x.filterGroups
            this.projectName = x.projectName
            this.pullRequestBuildPolicy = x.pullRequestBuildPolicy
            this.rotateSecret = x.rotateSecret
        }

        @PublishedApi
        internal fun build(): UpdateWebhookRequest = UpdateWebhookRequest(this)

        // Replaces pullRequestBuildPolicy with one built from the block; earlier settings are not
        // merged.
        public fun pullRequestBuildPolicy(block: PullRequestBuildPolicy.Builder.() -> Unit) {
            this.pullRequestBuildPolicy = PullRequestBuildPolicy.Builder().apply(block).build()
        }

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
