/*
 * Carries an optional dnsProperties change in an immutable object, made through Builder by the
 * companion invoke or by copy. Its equals, hashCode and toString look only at that field.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PrivateDnsNamespacePropertiesChange private constructor(builder: Builder) {
    public val dnsProperties: PrivateDnsPropertiesMutableChange? = builder.dnsProperties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PrivateDnsNamespacePropertiesChange = Builder().apply(block).build()
    }

    /**
     * An empty instance prints as PrivateDnsNamespacePropertiesChange(dnsProperties=null).
     */
    override fun toString(): String = buildString {
        append("PrivateDnsNamespacePropertiesChange(")
        append("dnsProperties=$dnsProperties")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dnsProperties?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class of the other object must match exactly, and only then is dnsProperties
        // compared, so an object of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as PrivateDnsNamespacePropertiesChange

        if (dnsProperties != other.dnsProperties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): PrivateDnsNamespacePropertiesChange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dnsProperties: PrivateDnsPropertiesMutableChange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PrivateDnsNamespacePropertiesChange) : this() {
            this.dnsProperties = x.dnsProperties
        }

        @PublishedApi
        internal fun build(): PrivateDnsNamespacePropertiesChange = PrivateDnsNamespacePropertiesChange(this)

        // Builds the nested change from the block and assigns it. Any value set earlier, directly
        // or by a previous call, is discarded rather than merged.
        public fun dnsProperties(block: PrivateDnsPropertiesMutableChange.Builder.() -> Unit) {
            this.dnsProperties = PrivateDnsPropertiesMutableChange.Builder().apply(block).build()
        }

        // Returns this builder unchanged. No field is given a default or adjusted here before
        // build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
