/*
 * Immutable record of one instance: an optional attribute map, the creating account, a creator
 * request id and an id. It is assembled through the Builder, either fresh with the companion
 * invoke or pre-filled from an existing Instance with copy. build() passes the builder to the
 * private constructor, which reads each field once. All four fields take part in equals, hashCode
 * and toString, so a null map and an empty map make two instances unequal.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Instance private constructor(builder: Builder) {
    public val attributes: Map<String, String>? = builder.attributes
    public val createdByAccount: String? = builder.createdByAccount
    public val creatorRequestId: String? = builder.creatorRequestId
    public val id: String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Instance = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Instance(")
        append("attributes=$attributes,")
        append("createdByAccount=$createdByAccount,")
        append("creatorRequestId=$creatorRequestId,")
        append("id=$id")
        append(")")
    }

    /**
     * Folds attributes, createdByAccount, creatorRequestId and id in that order with multiplier
     * 31, using 0 for null. For example, with only id set to a string hashing to 2, the result is
     * 2.
     */
    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (createdByAccount?.hashCode() ?: 0)
        result = 31 * result + (creatorRequestId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Instance

        if (attributes != other.attributes) return false
        if (createdByAccount != other.createdByAccount) return false
        if (creatorRequestId != other.creatorRequestId) return false
        if (id != other.id) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Instance = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: Map<String, String>? = null
        public var createdByAccount: String? = null
        public var creatorRequestId: String? = null
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Instance) : this() {
            // Carries the map reference across, not a copy of its entries.
            this.attributes = x.attributes
            this.createdByAccount = x.createdByAccount
            this.creatorRequestId = x.creatorRequestId
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): Instance = Instance(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
