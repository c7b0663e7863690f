/*
 * Wraps one optional dnsProperties value in an immutable object, made through Builder via the
 * companion invoke or copy. It compares, hashes and prints by that field only.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PublicDnsNamespaceProperties private constructor(builder: Builder) {
    public val dnsProperties: PublicDnsPropertiesMutable? = builder.dnsProperties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PublicDnsNamespaceProperties = Builder().apply(block).build()
    }

    /**
     * Output takes the form PublicDnsNamespaceProperties(dnsProperties=...), with null shown when
     * the field is unset.
     */
    override fun toString(): String = buildString {
        append("PublicDnsNamespaceProperties(")
        append("dnsProperties=$dnsProperties")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dnsProperties?.hashCode() ?: 0
        return result
    }

    /**
     * Two instances are equal only when both are exactly this class and their dnsProperties values
     * are equal, including both being null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PublicDnsNamespaceProperties

        if (dnsProperties != other.dnsProperties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PublicDnsNamespaceProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Starts as null and is read by build. Whatever is here when build runs becomes the
        // immutable value.
        public var dnsProperties: PublicDnsPropertiesMutable? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PublicDnsNamespaceProperties) : this() {
            this.dnsProperties = x.dnsProperties
        }

        @PublishedApi
        internal fun build(): PublicDnsNamespaceProperties = PublicDnsNamespaceProperties(this)

        // Builds a new dnsProperties value from the block and overwrites the current one. No
        // fields from an earlier value survive.
        public fun dnsProperties(block: PublicDnsPropertiesMutable.Builder.() -> Unit) {
            this.dnsProperties = PublicDnsPropertiesMutable.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
