/*
 * Groups optional DNS and HTTP property objects for a namespace. It is built through the nested
 * Builder and compared on both fields. The Builder also offers nested blocks that build each
 * property object from its own builder, so callers can write NamespaceProperties { dnsProperties {
 * ... } } in one expression.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NamespaceProperties private constructor(builder: Builder) {
    public val dnsProperties: DnsProperties? = builder.dnsProperties
    public val httpProperties: HttpProperties? = builder.httpProperties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NamespaceProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NamespaceProperties(")
        append("dnsProperties=$dnsProperties,")
        append("httpProperties=$httpProperties")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dnsProperties?.hashCode() ?: 0
        // A hash of 0 results when both fields are null.
        result = 31 * result + (httpProperties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NamespaceProperties

        if (dnsProperties != other.dnsProperties) return false
        if (httpProperties != other.httpProperties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): NamespaceProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dnsProperties: DnsProperties? = null
        public var httpProperties: HttpProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NamespaceProperties) : this() {
            this.dnsProperties = x.dnsProperties
            this.httpProperties = x.httpProperties
        }

        @PublishedApi
        internal fun build(): NamespaceProperties = NamespaceProperties(this)

        // Each call starts from a new DnsProperties.Builder, so calling this twice replaces the
        // earlier value instead of merging the two blocks.
        public fun dnsProperties(block: DnsProperties.Builder.() -> Unit) {
            this.dnsProperties = DnsProperties.Builder().apply(block).build()
        }

        // Works like dnsProperties: the block's result overwrites any httpProperties assigned
        // earlier, including a value set by the builder's copy constructor.
        public fun httpProperties(block: HttpProperties.Builder.() -> Unit) {
            this.httpProperties = HttpProperties.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
