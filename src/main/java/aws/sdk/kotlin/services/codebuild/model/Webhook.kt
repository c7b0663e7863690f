/*
 * Describes a webhook with twelve optional fields: filters, build type and policy settings, status
 * data, URLs, a secret and the time the secret last changed. Instances are assembled in a Builder,
 * from the companion invoke or from copy, and the private constructor fixes each field in a val.
 * toString prints every field except the secret, which it replaces with a fixed marker. equals and
 * hashCode still include the secret, so the redaction affects only the text form.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Webhook private constructor(builder: Builder) {
    public val branchFilter: String? = builder.branchFilter
    public val buildType: WebhookBuildType? = builder.buildType
    /**
     * Each inner list is one filter group, and both list levels compare structurally and by order.
     */
    public val filterGroups: List<List<WebhookFilter>>? = builder.filterGroups
    /**
     * An Instant, compared and hashed through that type's own equals and hashCode.
     */
    public val lastModifiedSecret: Instant? = builder.lastModifiedSecret
    /**
     * Nullable Boolean, so unset is distinct from false in equality.
     */
    public val manualCreation: Boolean? = builder.manualCreation
    public val payloadUrl: String? = builder.payloadUrl
    public val pullRequestBuildPolicy: PullRequestBuildPolicy? = builder.pullRequestBuildPolicy
    public val scopeConfiguration: ScopeConfiguration? = builder.scopeConfiguration
    /**
     * Kept in full in the object and in any copy; only toString hides it.
     */
    public val secret: String? = builder.secret
    public val status: WebhookStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage
    public val url: String? = builder.url

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Webhook = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Webhook(")
        append("branchFilter=$branchFilter,")
        append("buildType=$buildType,")
        append("filterGroups=$filterGroups,")
        append("lastModifiedSecret=$lastModifiedSecret,")
        append("manualCreation=$manualCreation,")
        append("payloadUrl=$payloadUrl,")
        append("pullRequestBuildPolicy=$pullRequestBuildPolicy,")
        append("scopeConfiguration=$scopeConfiguration,")
        // Prints the same placeholder whether secret holds a value or is null, so the output never
        // shows which case applies.
        append("secret=*** Sensitive Data Redacted ***,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("url=$url")
        append(")")
    }

    override fun hashCode(): Int {
        var result = branchFilter?.hashCode() ?: 0
        result = 31 * result + (buildType?.hashCode() ?: 0)
        result = 31 * result + (filterGroups?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedSecret?.hashCode() ?: 0)
        result = 31 * result + (manualCreation?.hashCode() ?: 0)
        result = 31 * result + (payloadUrl?.hashCode() ?: 0)
        result = 31 * result + (pullRequestBuildPolicy?.hashCode() ?: 0)
        result = 31 * result + (scopeConfiguration?.hashCode() ?: 0)
        // The secret does feed the hash, so two webhooks differing only in secret usually hash
        // differently even though their toString output is identical.
        result = 31 * result + (secret?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        // Twelve fields fold with a factor of 31 each, wrapping on Int overflow. If only url is
        // set, with hash u, the result is u. If only branchFilter is set, its hash is multiplied
        // by 31 to the eleventh power, modulo 2^32.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime class match first, so the cast below is always valid.
        if (other == null || this::class != other::class) return false

        other as Webhook

        if (branchFilter != other.branchFilter) return false
        if (buildType != other.buildType) return false
        if (filterGroups != other.filterGroups) return false
        if (lastModifiedSecret != other.lastModifiedSecret) return false
        if (manualCreation != other.manualCreation) return false
        if (payloadUrl != other.payloadUrl) return false
        if (pullRequestBuildPolicy != other.pullRequestBuildPolicy) return false
        if (scopeConfiguration != other.scopeConfiguration) return false
        // Secret takes part in equality, unlike in toString.
        if (secret != other.secret) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (url != other.url) return false

        return true
    }

    /**
     * The seeding constructor carries the secret over too, so copy { url = x } keeps the original
     * secret.
     */
    public fun copy(block: Builder.() -> Unit = {}): Webhook = Builder(this).apply(block).build()

    /**
     * Mutable staging area with one nullable var per field and no validation at build time.
     */
    @SdkDsl
    public class Builder {
        public var branchFilter: String? = null
        public var buildType: WebhookBuildType? = null
        public var filterGroups: List<List<WebhookFilter>>? = null
        public var lastModifiedSecret: Instant? = null
        public var manualCreation: Boolean? = null
        public var payloadUrl: String? = null
        public var pullRequestBuildPolicy: PullRequestBuildPolicy? = null
        public var scopeConfiguration: ScopeConfiguration? = null
        public var secret: String? = null
        public var status: WebhookStatus? = null
        public var statusMessage: String? = null
        public var url: String? = null

        @PublishedApi
        internal constructor()

        // Copies all twelve fields one by one. A field added to the class but not assigned here
        // would be reset to null by copy.
        @PublishedApi
        internal constructor(x: Webhook) : this() {
            this.branchFilter = x.branchFilter
            this.buildType = x.buildType
            this.filterGroups = x.filterGroups
            this.lastModifiedSecret = x.lastModifiedSecret
            this.manualCreation = x.manualCreation
            this.payloadUrl = x.payloadUrl
            this.pullRequestBuildPolicy = x.pullRequestBuildPolicy
            this.scopeConfiguration = x.scopeConfiguration
            this.secret = x.secret
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.url = x.url
        }

        @PublishedApi
        internal fun build(): Webhook = Webhook(this)

        // Replaces pullRequestBuildPolicy with one built from the nested block.
        public fun pullRequestBuildPolicy(block: PullRequestBuildPolicy.Builder.() -> Unit) {
            this.pullRequestBuildPolicy = PullRequestBuildPolicy.Builder().apply(block).build()
        }

        // Replaces scopeConfiguration with one built from the nested block; an earlier value is
        // not merged.
        public fun scopeConfiguration(block: ScopeConfiguration.Builder.() -> Unit) {
            this.scopeConfiguration = ScopeConfiguration.Builder().apply(block).build()
        }

        // Returns this with no defaults applied.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
