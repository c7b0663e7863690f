/*
 * Immutable request carrying an optional webhook definition and an optional list of tags, created
 * through Builder via the companion invoke or copy. Equality and hashing compare tags first, then
 * webhook, and the list is compared element by element in order.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutWebhookRequest private constructor(builder: Builder) {
    public val tags: List<Tag>? = builder.tags
    public val webhook: WebhookDefinition? = builder.webhook

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutWebhookRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutWebhookRequest(")
        append("tags=$tags,")
        append("webhook=$webhook")
        append(")")
    }

    override fun hashCode(): Int {
        // Tag order matters: the List hash and equals depend on element order, so the same tags in
        // another order give a different request.
        var result = tags?.hashCode() ?: 0
        result = 31 * result + (webhook?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutWebhookRequest

        if (tags != other.tags) return false
        if (webhook != other.webhook) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutWebhookRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var tags: List<Tag>? = null
        public var webhook: WebhookDefinition? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutWebhookRequest) : this() {
            // The copied builder holds the same tags list reference as the source request.
            this.tags = x.tags
            this.webhook = x.webhook
        }

        @PublishedApi
        internal fun build(): PutWebhookRequest = PutWebhookRequest(this)

        // Builds a new WebhookDefinition from the block and replaces any earlier webhook value as
        // a whole.
        public fun webhook(block: WebhookDefinition.Builder.() -> Unit) {
            this.webhook = WebhookDefinition.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
