/*
 * Holds the result of a webhook update as one optional Webhook value. Built through a Builder,
 * either fresh via the companion invoke or seeded from an existing instance via copy. equals,
 * hashCode and toString all read the single webhook field. Printing this response prints the
 * webhook through its own toString.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateWebhookResponse private constructor(builder: Builder) {
    public val webhook: Webhook? = builder.webhook

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateWebhookResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateWebhookResponse(")
        append("webhook=$webhook")
        append(")")
    }

    override fun hashCode(): Int {
        // A null webhook hashes to 0.
        var result = webhook?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another UpdateWebhookResponse of the same runtime class can be equal.
        if (other == null || this::class != other::class) return false

        other as UpdateWebhookResponse

        if (webhook != other.webhook) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateWebhookResponse = Builder(this).apply(block).build()

    /**
     * Mutable holder read once by the private constructor during build.
     */
    @SdkDsl
    public class Builder {
        public var webhook: Webhook? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateWebhookResponse) : this() {
            this.webhook = x.webhook
        }

        @PublishedApi
        internal fun build(): UpdateWebhookResponse = UpdateWebhookResponse(this)

        // Builds a new Webhook from the nested block and replaces any earlier value.
        public fun webhook(block: Webhook.Builder.() -> Unit) {
            this.webhook = Webhook.Builder().apply(block).build()
        }

        // Returns this with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
