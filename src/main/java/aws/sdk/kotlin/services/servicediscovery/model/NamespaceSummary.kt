/*
 * Describes one namespace as returned in a listing: its ARN, ID, name, description, type, owner,
 * creation time, service count and nested properties. Every one of these fields is nullable.
 * Instances are built only through the nested Builder, reached from invoke or copy, and the
 * private constructor reads each builder field once. equals and hashCode cover all nine fields in
 * the same order, and the Builder also accepts a properties block that builds the nested
 * NamespaceProperties in place.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class NamespaceSummary private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * createDate is an Instant from the Smithy Kotlin runtime and is compared with its own equals
     * in the check below.
     */
    public val createDate: Instant? = builder.createDate
    public val description: String? = builder.description
    public val id: String? = builder.id
    public val name: String? = builder.name
    public val properties: NamespaceProperties? = builder.properties
    public val resourceOwner: String? = builder.resourceOwner
    public val serviceCount: Int? = builder.serviceCount
    public val type: NamespaceType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NamespaceSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NamespaceSummary(")
        append("arn=$arn,")
        append("createDate=$createDate,")
        append("description=$description,")
        append("id=$id,")
        append("name=$name,")
        append("properties=$properties,")
        append("resourceOwner=$resourceOwner,")
        append("serviceCount=$serviceCount,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createDate?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (resourceOwner?.hashCode() ?: 0)
        // serviceCount adds its own value. With only serviceCount = 3 set, the result after this
        // line is 3, and it becomes 3 * 31 = 93 after type.
        result = 31 * result + (serviceCount ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NamespaceSummary

        if (arn != other.arn) return false
        if (createDate != other.createDate) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (name != other.name) return false
        // Nested properties are compared through NamespaceProperties.equals, which checks their
        // DNS and HTTP parts, so equal contents are enough and the same object is not needed.
        if (properties != other.properties) return false
        if (resourceOwner != other.resourceOwner) return false
        if (serviceCount != other.serviceCount) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): NamespaceSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createDate: Instant? = null
        public var description: String? = null
        public var id: String? = null
        public var name: String? = null
        public var properties: NamespaceProperties? = null
        public var resourceOwner: String? = null
        public var serviceCount: Int? = null
        public var type: NamespaceType? = null

        @PublishedApi
        internal constructor()

        // copy uses this constructor. Every field, including the properties reference, is carried
        // over before the copy block runs, so the block only needs to set what changes.
        @PublishedApi
        internal constructor(x: NamespaceSummary) : this() {
            this.arn = x.arn
            this.createDate = x.createDate
            this.description = x.description
            this.id = x.id
            this.name = x.name
            this.properties = x.properties
            this.resourceOwner = x.resourceOwner
            this.serviceCount = x.serviceCount
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): NamespaceSummary = NamespaceSummary(this)

        // Replaces properties with a newly built object, so a value carried over by copy is
        // discarded, not merged.
        public fun properties(block: NamespaceProperties.Builder.() -> Unit) {
            this.properties = NamespaceProperties.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
