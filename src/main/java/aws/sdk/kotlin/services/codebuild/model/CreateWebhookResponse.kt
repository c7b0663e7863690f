/*
 * Carries the webhook returned after creation as a single nullable field in an immutable value. It
 * is made through the nested Builder, either from scratch with invoke or from an existing response
 * with copy, and it is compared and hashed by webhook only.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateWebhookResponse private constructor(builder: Builder) {
    public val webhook: Webhook? = builder.webhook

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateWebhookResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateWebhookResponse(")
        append("webhook=$webhook")
        append(")")
    }

    /**
     * With no webhook the hash is 0, the same as any other empty response.
     */
    override fun hashCode(): Int {
        var result = webhook?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateWebhookResponse

        if (webhook != other.webhook) return false

        return true
    }

    /**
     * copy with no block gives an equal response that holds the same webhook object.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateWebhookResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var webhook: Webhook? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateWebhookResponse) : this() {
            this.webhook = x.webhook
        }

        @PublishedApi
        internal fun build(): CreateWebhookResponse = CreateWebhookResponse(this)

        // Builds a fresh Webhook from the block and stores it, discarding any webhook assigned
        // before.
        public fun webhook(block: Webhook.Builder.() -> Unit) {
            this.webhook = Webhook.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
