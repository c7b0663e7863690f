/*
 * Holds one optional project name for a request. A mutable Builder collects the name, either fresh
 * through the companion invoke or pre-filled from an existing request through copy, and build()
 * freezes it into the read-only property. Equality and hashing depend only on that name, so two
 * requests with the same name are equal, and so are two that both lack one.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteWebhookRequest private constructor(builder: Builder) {
    public val projectName: String? = builder.projectName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteWebhookRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteWebhookRequest(")
        append("projectName=$projectName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, so every request without a name shares one hash value.
        var result = projectName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteWebhookRequest

        if (projectName != other.projectName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteWebhookRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var projectName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteWebhookRequest) : this() {
            this.projectName = x.projectName
        }

        @PublishedApi
        internal fun build(): DeleteWebhookRequest = DeleteWebhookRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
