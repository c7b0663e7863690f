/*
 * Stores an optional description and an optional properties change in an immutable object. It is
 * assembled through Builder, fresh via the companion invoke or seeded from an existing object via
 * copy. Equality, hashing and printing use both fields in declared order.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PublicDnsNamespaceChange private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val properties: PublicDnsNamespacePropertiesChange? = builder.properties

    public companion object {
        /**
         * Builds from an empty Builder, so an empty block gives an object whose description and
         * properties are both null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): PublicDnsNamespaceChange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PublicDnsNamespaceChange(")
        append("description=$description,")
        append("properties=$properties")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        // Combines the two hashes as 31 times description's hash plus properties' hash, with null
        // counting as 0. A description hashing to 2 and no properties gives 62.
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PublicDnsNamespaceChange

        if (description != other.description) return false
        if (properties != other.properties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PublicDnsNamespaceChange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var properties: PublicDnsNamespacePropertiesChange? = null

        @PublishedApi
        internal constructor()

        // Used by copy to start from the current values. Without it, copy would start from nulls
        // and lose unchanged fields.
        @PublishedApi
        internal constructor(x: PublicDnsNamespaceChange) : this() {
            this.description = x.description
            this.properties = x.properties
        }

        @PublishedApi
        internal fun build(): PublicDnsNamespaceChange = PublicDnsNamespaceChange(this)

        // Assigns properties a new change built from the block alone. An earlier properties value
        // is dropped, not merged.
        public fun properties(block: PublicDnsNamespacePropertiesChange.Builder.() -> Unit) {
            this.properties = PublicDnsNamespacePropertiesChange.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
