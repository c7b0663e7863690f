/*
 * Wraps a single optional dnsProperties value in an immutable object, created through Builder by
 * the companion invoke or by copy. Equality, hashing and the text form all rest on that one field.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PrivateDnsNamespaceProperties private constructor(builder: Builder) {
    public val dnsProperties: PrivateDnsPropertiesMutable? = builder.dnsProperties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PrivateDnsNamespaceProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PrivateDnsNamespaceProperties(")
        append("dnsProperties=$dnsProperties")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash is just that field's hash, or 0 when it is null, so an
        // empty instance hashes to 0.
        var result = dnsProperties?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PrivateDnsNamespaceProperties

        if (dnsProperties != other.dnsProperties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PrivateDnsNamespaceProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dnsProperties: PrivateDnsPropertiesMutable? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PrivateDnsNamespaceProperties) : this() {
            this.dnsProperties = x.dnsProperties
        }

        @PublishedApi
        internal fun build(): PrivateDnsNamespaceProperties = PrivateDnsNamespaceProperties(this)

        // Replaces dnsProperties with a freshly built value. Nothing from a previous value is
        // merged in.
        public fun dnsProperties(block: PrivateDnsPropertiesMutable.Builder.() -> Unit) {
            this.dnsProperties = PrivateDnsPropertiesMutable.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
