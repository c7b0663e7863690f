/*
 * Immutable holder for an optional token string and an optional list of ListWebhookItem values,
 * built through its Builder. Equality of the list relies on ListWebhookItem's field-by-field
 * equals.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListWebhooksResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val webhooks: List<ListWebhookItem>? = builder.webhooks

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListWebhooksResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListWebhooksResponse(")
        append("nextToken=$nextToken,")
        append("webhooks=$webhooks")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Worked example: with nextToken null and a null webhooks list, the hash is 31 * 0 + 0 =
        // 0. An empty list gives 1 instead.
        result = 31 * result + (webhooks?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListWebhooksResponse

        if (nextToken != other.nextToken) return false
        if (webhooks != other.webhooks) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListWebhooksResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var webhooks: List<ListWebhookItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListWebhooksResponse) : this() {
            // Reuses the original list reference, so a copy made without changes shares its
            // webhooks list.
            this.nextToken = x.nextToken
            this.webhooks = x.webhooks
        }

        @PublishedApi
        internal fun build(): ListWebhooksResponse = ListWebhooksResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
