/*
 * Describes a request for the configuration history of one resource, named by an id and a
 * ResourceType, with an optional limit and nextToken. The companion invoke and copy both go
 * through Builder, and the private constructor copies the four Builder fields into read-only
 * properties. No field is required or range-checked here, so a null id or a negative limit still
 * builds.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetResourceConfigHistoryRequest private constructor(builder: Builder) {
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken
    public val resourceId: String? = builder.resourceId
    public val resourceType: ResourceType? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetResourceConfigHistoryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetResourceConfigHistoryRequest(")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // The Int limit seeds the hash directly: with limit = 2 and the rest null, the result runs
        // 2, 62, 1922, 59582.
        var result = limit ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetResourceConfigHistoryRequest

        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (resourceId != other.resourceId) return false
        // resourceType matches only when its own equals agrees or both are null.
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * For paging, copy { nextToken = token } keeps the id, type and limit and replaces only the
     * token.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetResourceConfigHistoryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var limit: Int? = null
        public var nextToken: String? = null
        public var resourceId: String? = null
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetResourceConfigHistoryRequest) : this() {
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): GetResourceConfigHistoryRequest = GetResourceConfigHistoryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
