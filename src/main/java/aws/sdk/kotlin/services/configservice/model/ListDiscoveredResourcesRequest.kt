/*
 * Carries the optional filters for listing discovered resources of one type: a page limit, a
 * continuation token, specific resource IDs and a resource name. Values flow from a Builder into
 * read-only properties at build(). copy() refills a Builder from an existing request, so a block
 * can change just some of them. Equality, hashing and toString all cover the same five fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDiscoveredResourcesRequest private constructor(builder: Builder) {
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken
    public val resourceIds: List<String>? = builder.resourceIds
    public val resourceName: String? = builder.resourceName
    public val resourceType: ResourceType? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDiscoveredResourcesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDiscoveredResourcesRequest(")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("resourceIds=$resourceIds,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash starts from limit itself. With limit 100 and every other field null, the steps
        // give 100, 3100, 96100, 2979100 and 92352100. Larger inputs wrap around on Int overflow.
        var result = limit ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceIds?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDiscoveredResourcesRequest

        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        // ID lists are equal only when they hold the same strings in the same order; a null list
        // and an empty list are not equal.
        if (resourceIds != other.resourceIds) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListDiscoveredResourcesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var limit: Int? = null
        public var nextToken: String? = null
        public var resourceIds: List<String>? = null
        public var resourceName: String? = null
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDiscoveredResourcesRequest) : this() {
            this.limit = x.limit
            this.nextToken = x.nextToken
            // Assigns the ID list by reference, so the copy and the source request share one list.
            this.resourceIds = x.resourceIds
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ListDiscoveredResourcesRequest = ListDiscoveredResourcesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
