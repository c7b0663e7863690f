/*
 * Names one resource by optional deletion time, id, name and resource type, stored in an immutable
 * object that only its Builder can create. invoke builds from an empty Builder, and copy builds
 * from a Builder preloaded with this instance's four fields. equals and hashCode both rely on the
 * field types' own equality, so two identifiers with equal Instant, strings and ResourceType
 * compare equal and hash alike.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ResourceIdentifier private constructor(builder: Builder) {
    public val resourceDeletionTime: Instant? = builder.resourceDeletionTime
    public val resourceId: String? = builder.resourceId
    public val resourceName: String? = builder.resourceName
    public val resourceType: ResourceType? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceIdentifier = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceIdentifier(")
        append("resourceDeletionTime=$resourceDeletionTime,")
        append("resourceId=$resourceId,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // A null deletion time contributes 0, and each later field is added after multiplying the
        // running result by 31, so field order changes the hash.
        var result = resourceDeletionTime?.hashCode() ?: 0
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class match is checked before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as ResourceIdentifier

        if (resourceDeletionTime != other.resourceDeletionTime) return false
        if (resourceId != other.resourceId) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Only the fields set inside the block change, and the rest carry over from this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): ResourceIdentifier = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceDeletionTime: Instant? = null
        public var resourceId: String? = null
        public var resourceName: String? = null
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        // Copies field references one by one so the block passed to copy edits a Builder without
        // touching the source object.
        @PublishedApi
        internal constructor(x: ResourceIdentifier) : this() {
            this.resourceDeletionTime = x.resourceDeletionTime
            this.resourceId = x.resourceId
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ResourceIdentifier = ResourceIdentifier(this)

        // Nothing is required here, so the builder is returned without changes.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
