/*
 * Represents an immutable change with an optional description and an optional properties change.
 * It is built through Builder, either from scratch by the companion invoke or from an existing
 * instance by copy. It compares, hashes and prints by both fields.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PrivateDnsNamespaceChange private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val properties: PrivateDnsNamespacePropertiesChange? = builder.properties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PrivateDnsNamespaceChange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PrivateDnsNamespaceChange(")
        append("description=$description,")
        append("properties=$properties")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PrivateDnsNamespaceChange

        if (description != other.description) return false
        if (properties != other.properties) return false

        return true
    }

    /**
     * Starts a Builder from this instance's description and properties, runs the block and builds
     * a new object, so fields the block leaves alone keep their values.
     */
    public fun copy(block: Builder.() -> Unit = {}): PrivateDnsNamespaceChange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var properties: PrivateDnsNamespacePropertiesChange? = null

        @PublishedApi
        internal constructor()

        // Used by copy. It takes both references as they are, so the new object shares the same
        // properties value with its source rather than a duplicate of it.
        @PublishedApi
        internal constructor(x: PrivateDnsNamespaceChange) : this() {
            this.description = x.description
            this.properties = x.properties
        }

        @PublishedApi
        internal fun build(): PrivateDnsNamespaceChange = PrivateDnsNamespaceChange(this)

        // Builds a new properties change from the block alone and replaces any earlier value
        // outright. Calling it twice keeps only the second result.
        public fun properties(block: PrivateDnsNamespacePropertiesChange.Builder.() -> Unit) {
            this.properties = PrivateDnsNamespacePropertiesChange.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
