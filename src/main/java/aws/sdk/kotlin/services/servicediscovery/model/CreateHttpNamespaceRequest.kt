package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

@Suppress("unused")
class CreateHttpNamespaceRequest private constructor(builder: Builder) {
    /**
     * A unique string that identifies the request and that allows failed requests to be retried without the risk of
     * running the operation twice. `CreatorRequestId` can be any unique string (for example, a date/time stamp).
     */
    val creatorRequestId: String? = builder.creatorRequestId

    /**
     * **(Optional)** A description for the namespace.
     */
    val description: String? = builder.description

    /**
     * The name that you want to assign to this namespace.
     */
    val name: String? = builder.name

    /**
     * The tags to add to the namespace. Each tag consists of a key and an optional value, both of which you define.
     */
    val tags: List<aws.sdk.kotlin.services.servicediscovery.model.Tag>? = builder.tags

    override fun toString(): String = buildString {
        append("CreateHttpNamespaceRequest(")
        append("creatorRequestId=$creatorRequestId,")
        append("description=$description,")
        append("name=$name,")
        append("tags=$tags")
        append(")")
    }

    /**
     * On a nullable receiver, Kotlin's hashCode() gives 0 for null, so a request with every field
     * null hashes to 0. The multiply-by-31 steps may overflow, and Int simply wraps. It uses the
     * same fields as equals, so equal requests hash alike.
     */
    override fun hashCode(): Int {
        var result = creatorRequestId.hashCode()
        result = 31 * result + (description.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (tags.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also returns false when other is null, since null?.javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as CreateHttpNamespaceRequest

        if (creatorRequestId != other.creatorRequestId) return false
        if (description != other.description) return false
        if (name != other.name) return false
        // List equality is element-wise and order-sensitive, so the same tags in a different order
        // make the requests unequal.
        if (tags != other.tags) return false

        return true
    }

    /**
     * The builder is seeded from this instance, so fields the block leaves alone carry over. The
     * tags list is assigned by reference, not duplicated.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateHttpNamespaceRequest = Builder(this).apply(block).build()

    @Suppress("NAME_SHADOWING")
    companion object {
        // Lets callers write CreateHttpNamespaceRequest { name = ... } without touching the
        // builder directly.
        inline operator fun invoke(block: Builder.() -> Unit): CreateHttpNamespaceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * A unique string that identifies the request and that allows failed requests to be retried without the risk of
         * running the operation twice. `CreatorRequestId` can be any unique string (for example, a date/time stamp).
         */
        var creatorRequestId: String? = null

        /**
         * **(Optional)** A description for the namespace.
         */
        var description: String? = null

        /**
         * The name that you want to assign to this namespace.
         */
        var name: String? = null

        /**
         * The tags to add to the namespace. Each tag consists of a key and an optional value, both of which you define.
         */
        var tags: List<aws.sdk.kotlin.services.servicediscovery.model.Tag>? = null

        /**
         * Internal but published, so the public inline copy and invoke functions can call it from
         * caller code.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateHttpNamespaceRequest) : this() {
            this.creatorRequestId = x.creatorRequestId
            this.description = x.description
            this.name = x.name
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateHttpNamespaceRequest = CreateHttpNamespaceRequest(this)

        /**
         * Returns the builder untouched; no field is defaulted or fixed up.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
