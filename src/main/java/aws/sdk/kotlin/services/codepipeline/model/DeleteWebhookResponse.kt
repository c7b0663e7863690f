/*
 * Response model with no fields, made by running a block on an empty Builder; all instances
 * compare equal, share one hash and print as DeleteWebhookResponse().
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteWebhookResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteWebhookResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteWebhookResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the class check can fail; once the classes match there is no field to compare, so
        // the result is true.
        if (other == null || this::class != other::class) return false

        other as DeleteWebhookResponse

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteWebhookResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // A copying constructor with nothing to copy, so copy gives a new but equal instance.
        @PublishedApi
        internal constructor(x: DeleteWebhookResponse) : this()

        @PublishedApi
        internal fun build(): DeleteWebhookResponse = DeleteWebhookResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
