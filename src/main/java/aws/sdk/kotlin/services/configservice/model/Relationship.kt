/*
 * Describes a relationship to another resource as four optional fields, built through a Builder
 * block passed to the companion invoke or to copy. Because no field is required, build accepts an
 * empty builder and yields an instance with all four fields null. equals, hashCode and toString
 * each cover the same four fields in the same order, so two instances are equal exactly when all
 * four values are equal.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Relationship private constructor(builder: Builder) {
    public val relationshipName: String? = builder.relationshipName
    public val resourceId: String? = builder.resourceId
    public val resourceName: String? = builder.resourceName
    public val resourceType: ResourceType? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Relationship = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Relationship(")
        append("relationshipName=$relationshipName,")
        append("resourceId=$resourceId,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // Each null field contributes 0. For example, an instance with all four fields null hashes
        // to 31*(31*(31*0+0)+0)+0 = 0.
        var result = relationshipName?.hashCode() ?: 0
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type is never equal,
        // even if it exposes fields with the same names.
        if (other == null || this::class != other::class) return false

        other as Relationship

        if (relationshipName != other.relationshipName) return false
        if (resourceId != other.resourceId) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Relationship = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var relationshipName: String? = null
        public var resourceId: String? = null
        public var resourceName: String? = null
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Relationship) : this() {
            // Copies the four values from an existing instance, so the block passed to copy starts
            // from them.
            this.relationshipName = x.relationshipName
            this.resourceId = x.resourceId
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): Relationship = Relationship(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
