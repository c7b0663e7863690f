/*
 * Holds an optional dnsProperties change in an immutable object, created through Builder by the
 * companion invoke or by copy. equals, hashCode and toString consider only that field.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PublicDnsNamespacePropertiesChange private constructor(builder: Builder) {
    public val dnsProperties: PublicDnsPropertiesMutableChange? = builder.dnsProperties

    public companion object {
        /**
         * Creates a Builder, lets the block set dnsProperties or leave it null, then builds the
         * immutable object.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): PublicDnsNamespacePropertiesChange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PublicDnsNamespacePropertiesChange(")
        append("dnsProperties=$dnsProperties")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash equals dnsProperties' hash, or 0 when it is null, so two empty instances hash
        // and compare alike.
        var result = dnsProperties?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PublicDnsNamespacePropertiesChange

        if (dnsProperties != other.dnsProperties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PublicDnsNamespacePropertiesChange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dnsProperties: PublicDnsPropertiesMutableChange? = null

        @PublishedApi
        internal constructor()

        // Used by copy. It copies the dnsProperties reference, so the copy and its source share
        // the same nested object.
        @PublishedApi
        internal constructor(x: PublicDnsNamespacePropertiesChange) : this() {
            this.dnsProperties = x.dnsProperties
        }

        @PublishedApi
        internal fun build(): PublicDnsNamespacePropertiesChange = PublicDnsNamespacePropertiesChange(this)

        // Replaces dnsProperties with a value built from the block. Calling it again discards the
        // first result.
        public fun dnsProperties(block: PublicDnsPropertiesMutableChange.Builder.() -> Unit) {
            this.dnsProperties = PublicDnsPropertiesMutableChange.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
