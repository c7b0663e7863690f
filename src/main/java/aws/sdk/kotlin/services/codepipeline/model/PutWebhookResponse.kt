/*
 * Immutable response holding an optional ListWebhookItem. It is built through Builder from the
 * companion invoke or copy, and equality, hashing and the string form are all based on that one
 * field.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutWebhookResponse private constructor(builder: Builder) {
    public val webhook: ListWebhookItem? = builder.webhook

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutWebhookResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutWebhookResponse(")
        append("webhook=$webhook")
        append(")")
    }

    override fun hashCode(): Int {
        // A null webhook hashes to 0. Otherwise the hash is the ListWebhookItem's own, and two
        // responses compare by their items' equals.
        var result = webhook?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutWebhookResponse

        if (webhook != other.webhook) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PutWebhookResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var webhook: ListWebhookItem? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutWebhookResponse) : this() {
            this.webhook = x.webhook
        }

        @PublishedApi
        internal fun build(): PutWebhookResponse = PutWebhookResponse(this)

        // Lets callers write the item inline: a fresh ListWebhookItem builder runs the block, and
        // its result replaces the stored webhook.
        public fun webhook(block: ListWebhookItem.Builder.() -> Unit) {
            this.webhook = ListWebhookItem.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
