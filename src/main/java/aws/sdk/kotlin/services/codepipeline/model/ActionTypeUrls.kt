/*
 * Holds four optional string values for an action type, a configuration URL and three URL
 * templates, as an immutable value built only through the nested Builder. The companion invoke
 * starts from an empty Builder, and copy from one prefilled with this instance's fields. Both run
 * the caller's block and then build. Values are stored as given, and equals, hashCode and toString
 * follow the same field order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActionTypeUrls private constructor(builder: Builder) {
    /**
     * The fields differ from ActionTypeSettings: configurationUrl comes first and there is no
     * thirdPartyConfigurationUrl, so values must be mapped field by field between the two types.
     */
    public val configurationUrl: String? = builder.configurationUrl
    public val entityUrlTemplate: String? = builder.entityUrlTemplate
    public val executionUrlTemplate: String? = builder.executionUrlTemplate
    public val revisionUrlTemplate: String? = builder.revisionUrlTemplate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActionTypeUrls = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionTypeUrls(")
        append("configurationUrl=$configurationUrl,")
        append("entityUrlTemplate=$entityUrlTemplate,")
        append("executionUrlTemplate=$executionUrlTemplate,")
        append("revisionUrlTemplate=$revisionUrlTemplate")
        append(")")
    }

    /**
     * Two instances that differ only by swapping their entityUrlTemplate and revisionUrlTemplate
     * values usually hash differently. Each position is weighted by a different power of 31.
     */
    override fun hashCode(): Int {
        var result = configurationUrl?.hashCode() ?: 0
        result = 31 * result + (entityUrlTemplate?.hashCode() ?: 0)
        result = 31 * result + (executionUrlTemplate?.hashCode() ?: 0)
        result = 31 * result + (revisionUrlTemplate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionTypeUrls

        if (configurationUrl != other.configurationUrl) return false
        if (entityUrlTemplate != other.entityUrlTemplate) return false
        if (executionUrlTemplate != other.executionUrlTemplate) return false
        if (revisionUrlTemplate != other.revisionUrlTemplate) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ActionTypeUrls = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationUrl: String? = null
        public var entityUrlTemplate: String? = null
        public var executionUrlTemplate: String? = null
        public var revisionUrlTemplate: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActionTypeUrls) : this() {
            this.configurationUrl = x.configurationUrl
            this.entityUrlTemplate = x.entityUrlTemplate
            this.executionUrlTemplate = x.executionUrlTemplate
            this.revisionUrlTemplate = x.revisionUrlTemplate
        }

        @PublishedApi
        internal fun build(): ActionTypeUrls = ActionTypeUrls(this)

        // Returns the builder unchanged, since every field may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
