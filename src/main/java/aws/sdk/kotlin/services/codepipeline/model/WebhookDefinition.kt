/*
 * Describes a webhook: its required authentication type, filter rules, name, target action and
 * target pipeline, plus an optional authentication configuration. Values are built only through
 * the nested Builder, whose nullable fields are checked by the constructor. A builder missing any
 * required field makes build throw, unless correctErrors has filled that field in first. copy and
 * the companion invoke both end in that same build.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WebhookDefinition private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with the shown message when the builder left
     * this null. The same check guards filters, name, targetAction and targetPipeline.
     */
    public val authentication: WebhookAuthenticationType = requireNotNull(builder.authentication) { "A non-null value must be provided for authentication" }
    public val authenticationConfiguration: WebhookAuthConfiguration? = builder.authenticationConfiguration
    public val filters: List<WebhookFilterRule> = requireNotNull(builder.filters) { "A non-null value must be provided for filters" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val targetAction: String = requireNotNull(builder.targetAction) { "A non-null value must be provided for targetAction" }
    public val targetPipeline: String = requireNotNull(builder.targetPipeline) { "A non-null value must be provided for targetPipeline" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WebhookDefinition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WebhookDefinition(")
        append("authentication=$authentication,")
        // The nested configuration prints through its own toString, which masks the secret token,
        // so this output never shows it.
        append("authenticationConfiguration=$authenticationConfiguration,")
        append("filters=$filters,")
        append("name=$name,")
        append("targetAction=$targetAction,")
        append("targetPipeline=$targetPipeline")
        append(")")
    }

    override fun hashCode(): Int {
        // Required fields are hashed directly since they cannot be null; only
        // authenticationConfiguration needs the 0 fallback.
        var result = authentication.hashCode()
        result = 31 * result + (authenticationConfiguration?.hashCode() ?: 0)
        result = 31 * result + filters.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + targetAction.hashCode()
        result = 31 * result + targetPipeline.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WebhookDefinition

        if (authentication != other.authentication) return false
        if (authenticationConfiguration != other.authenticationConfiguration) return false
        if (filters != other.filters) return false
        if (name != other.name) return false
        if (targetAction != other.targetAction) return false
        if (targetPipeline != other.targetPipeline) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): WebhookDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authentication: WebhookAuthenticationType? = null
        public var authenticationConfiguration: WebhookAuthConfiguration? = null
        public var filters: List<WebhookFilterRule>? = null
        public var name: String? = null
        public var targetAction: String? = null
        public var targetPipeline: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WebhookDefinition) : this() {
            // These are plain reference assignments, so the builder holds the same filters list
            // and configuration object as the source instance.
            this.authentication = x.authentication
            this.authenticationConfiguration = x.authenticationConfiguration
            this.filters = x.filters
            this.name = x.name
            this.targetAction = x.targetAction
            this.targetPipeline = x.targetPipeline
        }

        @PublishedApi
        internal fun build(): WebhookDefinition = WebhookDefinition(this)

        // Builds the nested configuration at once and replaces any earlier value, so calling this
        // twice keeps only the second block's result.
        public fun authenticationConfiguration(block: WebhookAuthConfiguration.Builder.() -> Unit) {
            this.authenticationConfiguration = WebhookAuthConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            // Replaces each missing required field with a placeholder so that build cannot fail.
            // For example, a builder with only name = "hook" gets authentication SdkUnknown("no
            // value provided"), an empty filters list, and empty targetAction and targetPipeline.
            // authenticationConfiguration stays null.
            if (authentication == null) authentication = WebhookAuthenticationType.SdkUnknown("no value provided")
            if (filters == null) filters = emptyList()
            if (name == null) name = ""
            if (targetAction == null) targetAction = ""
            if (targetPipeline == null) targetPipeline = ""
            return this
        }
    }
}
