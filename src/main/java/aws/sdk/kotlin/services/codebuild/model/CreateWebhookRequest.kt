/*
 * Collects the settings for creating a webhook on a project: branch filter, build type, nested
 * filter groups, a manual creation flag, project name, pull request build policy and scope
 * configuration. Each field is nullable and is read once from the Builder at construction, so an
 * instance never changes. Callers fill a Builder through the companion invoke, or through copy,
 * which seeds the builder from an existing request. The nested DSL functions let the two
 * structured settings be written as inner blocks. equals, hashCode and toString all cover the
 * seven fields in declaration order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateWebhookRequest private constructor(builder: Builder) {
    public val branchFilter: String? = builder.branchFilter
    public val buildType: WebhookBuildType? = builder.buildType
    /**
     * A list of lists; equality and hashing descend into both levels, so the order of groups and
     * the order of filters inside each group both matter.
     */
    public val filterGroups: List<List<WebhookFilter>>? = builder.filterGroups
    public val manualCreation: Boolean? = builder.manualCreation
    public val projectName: String? = builder.projectName
    public val pullRequestBuildPolicy: PullRequestBuildPolicy? = builder.pullRequestBuildPolicy
    public val scopeConfiguration: ScopeConfiguration? = builder.scopeConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateWebhookRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateWebhookRequest(")
        append("branchFilter=$branchFilter,")
        append("buildType=$buildType,")
        append("filterGroups=$filterGroups,")
        append("manualCreation=$manualCreation,")
        append("projectName=$projectName,")
        append("pullRequestBuildPolicy=$pullRequestBuildPolicy,")
        append("scopeConfiguration=$scopeConfiguration")
        append(")")
    }

    /**
     * Starts from branchFilter's hash or 0 and multiplies by 31 before adding each next field's
     * hash; with every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = branchFilter?.hashCode() ?: 0
        result = 31 * result + (buildType?.hashCode() ?: 0)
        result = 31 * result + (filterGroups?.hashCode() ?: 0)
        result = 31 * result + (manualCreation?.hashCode() ?: 0)
        result = 31 * result + (projectName?.hashCode() ?: 0)
        result = 31 * result + (pullRequestBuildPolicy?.hashCode() ?: 0)
        result = 31 * result + (scopeConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching on the exact runtime class means only another CreateWebhookRequest can compare
        // equal.
        if (other == null || this::class != other::class) return false

        other as CreateWebhookRequest

        if (branchFilter != other.branchFilter) return false
        if (buildType != other.buildType) return false
        if (filterGroups != other.filterGroups) return false
        if (manualCreation != other.manualCreation) return false
        if (projectName != other.projectName) return false
        if (pullRequestBuildPolicy != other.pullRequestBuildPolicy) return false
        if (scopeConfiguration != other.scopeConfiguration) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateWebhookRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var branchFilter: String? = null
        public var buildType: WebhookBuildType? = null
        public var filterGroups: List<List<WebhookFilter>>? = null
        public var manualCreation: Boolean? = null
        public var projectName: String? = null
        public var pullRequestBuildPolicy: PullRequestBuildPolicy? = null
        public var scopeConfiguration: ScopeConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateWebhookRequest) : this() {
            this.branchFilter = x.branchFilter
            this.buildType = x.buildType
            // Copies the reference, so the builder and the source request point to the same outer
            // list.
            this.filterGroups = x.filterGroups
            this.manualCreation = x.manualCreation
            this.projectName = x.projectName
            this.pullRequestBuildPolicy = x.pullRequestBuildPolicy
            this.scopeConfiguration = x.scopeConfiguration
        }

        @PublishedApi
        internal fun build(): CreateWebhookRequest = CreateWebhookRequest(this)

        // Each call builds a new policy from an empty builder and overwrites the previous value;
        // scopeConfiguration below works the same way.
        public fun pullRequestBuildPolicy(block: PullRequestBuildPolicy.Builder.() -> Unit) {
            this.pullRequestBuildPolicy = PullRequestBuildPolicy.Builder().apply(block).build()
        }

        public fun scopeConfiguration(block: ScopeConfiguration.Builder.() -> Unit) {
            this.scopeConfiguration = ScopeConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
