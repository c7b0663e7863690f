/*
 * An immutable holder for a service's optional attribute map, resource owner and ARN. It is made
 * through Builder, either by the companion invoke DSL or by copy, which starts from the current
 * values. build passes the builder to the private constructor, which reads each field once. equals
 * and hashCode use all three values and compare the map by its entries.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceAttributes private constructor(builder: Builder) {
    /**
     * The map reference is stored as given. If the caller later changes a mutable map it passed
     * in, the change shows through this property.
     */
    public val attributes: Map<String, String>? = builder.attributes
    public val resourceOwner: String? = builder.resourceOwner
    public val serviceArn: String? = builder.serviceArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ServiceAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceAttributes(")
        append("attributes=$attributes,")
        append("resourceOwner=$resourceOwner,")
        append("serviceArn=$serviceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A map's hashCode depends on its entries, so two maps with the same content give the same
        // result here.
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (resourceOwner?.hashCode() ?: 0)
        result = 31 * result + (serviceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceAttributes

        if (attributes != other.attributes) return false
        if (resourceOwner != other.resourceOwner) return false
        if (serviceArn != other.serviceArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ServiceAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: Map<String, String>? = null
        public var resourceOwner: String? = null
        public var serviceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceAttributes) : this() {
            this.attributes = x.attributes
            this.resourceOwner = x.resourceOwner
            this.serviceArn = x.serviceArn
        }

        @PublishedApi
        internal fun build(): ServiceAttributes = ServiceAttributes(this)

        // Nothing is defaulted; the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
