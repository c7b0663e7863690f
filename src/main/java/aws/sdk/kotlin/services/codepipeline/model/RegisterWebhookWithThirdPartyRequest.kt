/*
 * Immutable request naming a single webhook by an optional string, assembled only through Builder.
 * The companion invoke begins from an empty builder, copy begins from one holding this request's
 * name, and build hands the builder to the private constructor.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterWebhookWithThirdPartyRequest private constructor(builder: Builder) {
    public val webhookName: String? = builder.webhookName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegisterWebhookWithThirdPartyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterWebhookWithThirdPartyRequest(")
        append("webhookName=$webhookName")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the name's own String hash, or 0 when the name is null, so equal names give
        // equal hashes.
        var result = webhookName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegisterWebhookWithThirdPartyRequest

        if (webhookName != other.webhookName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RegisterWebhookWithThirdPartyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var webhookName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegisterWebhookWithThirdPartyRequest) : this() {
            this.webhookName = x.webhookName
        }

        @PublishedApi
        internal fun build(): RegisterWebhookWithThirdPartyRequest = RegisterWebhookWithThirdPartyRequest(this)

        // Makes no changes and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
