/*
 * Holds a resource id and a resource type, and both are required: build() passes the builder to
 * the private constructor, whose requireNotNull checks fail on a missing value. Instances come
 * from invoke or copy, which both run a builder block and then build, and copy starts from the
 * current values. equals and hashCode use both fields, and equals also requires the exact same
 * class.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceKey private constructor(builder: Builder) {
    public val resourceId: String = requireNotNull(builder.resourceId) { "A non-null value must be provided for resourceId" }
    public val resourceType: ResourceType = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceKey = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceKey(")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // Keys that are equal share their id and type, so both give the same 31 * idHash +
        // typeHash.
        var result = resourceId.hashCode()
        result = 31 * result + resourceType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceKey

        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceKey = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceId: String? = null
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceKey) : this() {
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ResourceKey = ResourceKey(this)

        // Fills missing values so build() can't fail: a builder with neither field set becomes id
        // "" and type SdkUnknown("no value provided").
        internal fun correctErrors(): Builder {
            if (resourceId == null) resourceId = ""
            if (resourceType == null) resourceType = ResourceType.SdkUnknown("no value provided")
            return this
        }
    }
}
