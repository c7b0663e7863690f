/*
 * Immutable record of one webhook entry, holding an ARN, a WebhookDefinition, an error code and
 * message, a last-triggered Instant, tags and a URL, all optional. It is assembled through its
 * Builder, either by assigning definition directly or by the definition block, which builds a
 * WebhookDefinition with that type's own Builder. The private constructor reads the seven fields
 * once. equals, hashCode, toString and the copy constructor each walk them in declaration order,
 * so adding a field means updating all four.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ListWebhookItem private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val definition: WebhookDefinition? = builder.definition
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val lastTriggered: Instant? = builder.lastTriggered
    public val tags: List<Tag>? = builder.tags
    public val url: String? = builder.url

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListWebhookItem = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order and shows absent ones as null.
     */
    override fun toString(): String = buildString {
        append("ListWebhookItem(")
        append("arn=$arn,")
        append("definition=$definition,")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("lastTriggered=$lastTriggered,")
        append("tags=$tags,")
        append("url=$url")
        append(")")
    }

    override fun hashCode(): Int {
        // Each of the seven fields is folded as 31 * result + hash, using 0 for null. An item with
        // only url set hashes to exactly url.hashCode(), because every earlier step multiplies 0.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (definition?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (lastTriggered?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListWebhookItem

        if (arn != other.arn) return false
        if (definition != other.definition) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        // lastTriggered is compared through Instant's own equals. tags compare element by element
        // and in order.
        if (lastTriggered != other.lastTriggered) return false
        if (tags != other.tags) return false
        if (url != other.url) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListWebhookItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var definition: WebhookDefinition? = null
        public var errorCode: String? = null
        public var errorMessage: String? = null
        public var lastTriggered: Instant? = null
        public var tags: List<Tag>? = null
        public var url: String? = null

        @PublishedApi
        internal constructor()

        // Carries every field over by reference. A later copy block that reassigns one field
        // leaves the other six as they were.
        @PublishedApi
        internal constructor(x: ListWebhookItem) : this() {
            this.arn = x.arn
            this.definition = x.definition
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.lastTriggered = x.lastTriggered
            this.tags = x.tags
            this.url = x.url
        }

        @PublishedApi
        internal fun build(): ListWebhookItem = ListWebhookItem(this)

        // Calling this again discards the earlier definition and builds a new one. It does not
        // merge with what was set before.
        public fun definition(block: WebhookDefinition.Builder.() -> Unit) {
            this.definition = WebhookDefinition.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
