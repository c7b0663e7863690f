/*
 * Carries four optional string settings for an action type, with no check on their content. Three
 * are named as URL templates and one as a configuration URL. Instances are built through the
 * nested Builder, either empty via the companion invoke or prefilled from an existing instance via
 * copy. The private constructor takes each field straight across. equals and hashCode compare the
 * four strings in the same order, so they stay consistent with each other.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActionTypeSettings private constructor(builder: Builder) {
    public val entityUrlTemplate: String? = builder.entityUrlTemplate
    public val executionUrlTemplate: String? = builder.executionUrlTemplate
    public val revisionUrlTemplate: String? = builder.revisionUrlTemplate
    public val thirdPartyConfigurationUrl: String? = builder.thirdPartyConfigurationUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActionTypeSettings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionTypeSettings(")
        append("entityUrlTemplate=$entityUrlTemplate,")
        append("executionUrlTemplate=$executionUrlTemplate,")
        append("revisionUrlTemplate=$revisionUrlTemplate,")
        append("thirdPartyConfigurationUrl=$thirdPartyConfigurationUrl")
        append(")")
    }

    /**
     * Starts from entityUrlTemplate's hash, or 0, then for each later field multiplies by 31 and
     * adds that field's hash. With all four null the result is 0.
     */
    override fun hashCode(): Int {
        var result = entityUrlTemplate?.hashCode() ?: 0
        result = 31 * result + (executionUrlTemplate?.hashCode() ?: 0)
        result = 31 * result + (revisionUrlTemplate?.hashCode() ?: 0)
        result = 31 * result + (thirdPartyConfigurationUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an ActionTypeUrls holding equal strings still
        // compares unequal.
        if (other == null || this::class != other::class) return false

        other as ActionTypeSettings

        if (entityUrlTemplate != other.entityUrlTemplate) return false
        if (executionUrlTemplate != other.executionUrlTemplate) return false
        if (revisionUrlTemplate != other.revisionUrlTemplate) return false
        if (thirdPartyConfigurationUrl != other.thirdPartyConfigurationUrl) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ActionTypeSettings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var entityUrlTemplate: String? = null
        public var executionUrlTemplate: String? = null
        public var revisionUrlTemplate: String? = null
        public var thirdPartyConfigurationUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActionTypeSettings) : this() {
            this.entityUrlTemplate = x.entityUrlTemplate
            this.executionUrlTemplate = x.executionUrlTemplate
            this.revisionUrlTemplate = x.revisionUrlTemplate
            this.thirdPartyConfigurationUrl = x.thirdPartyConfigurationUrl
        }

        @PublishedApi
        internal fun build(): ActionTypeSettings = ActionTypeSettings(this)

        // There are no required fields, so there is nothing to default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
