/*
 * Represents a ServiceDiscoveryException that carries a creator request ID and a namespace ID
 * along with its message. The private constructor passes the builder's message to the superclass
 * constructor and copies the two IDs into read-only properties. toString, equals and hashCode are
 * overridden on these three values, so two instances with the same values compare equal whatever
 * their stack traces or causes.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NamespaceAlreadyExists private constructor(builder: Builder) : ServiceDiscoveryException(builder.message) {
    public val creatorRequestId: String? = builder.creatorRequestId
    public val namespaceId: String? = builder.namespaceId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NamespaceAlreadyExists = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NamespaceAlreadyExists(")
        append("creatorRequestId=$creatorRequestId,")
        append("namespaceId=$namespaceId,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = creatorRequestId?.hashCode() ?: 0
        result = 31 * result + (namespaceId?.hashCode() ?: 0)
        // message is folded in last. With only namespaceId set, the result is 31 times that ID's
        // hash.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NamespaceAlreadyExists

        if (creatorRequestId != other.creatorRequestId) return false
        if (namespaceId != other.namespaceId) return false
        if (message != other.message) return false

        return true
    }

    /**
     * The builder's copy constructor carries over message as well, so a copy keeps the same
     * message unless the block changes it.
     */
    public fun copy(block: Builder.() -> Unit = {}): NamespaceAlreadyExists = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creatorRequestId: String? = null
        public var message: String? = null
        public var namespaceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NamespaceAlreadyExists) : this() {
            this.creatorRequestId = x.creatorRequestId
            this.message = x.message
            this.namespaceId = x.namespaceId
        }

        @PublishedApi
        internal fun build(): NamespaceAlreadyExists = NamespaceAlreadyExists(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
