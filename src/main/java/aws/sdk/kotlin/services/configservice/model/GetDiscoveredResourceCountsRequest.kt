/*
 * Carries the inputs for counting discovered resources: a page limit, a continuation token and an
 * optional list of resource type strings. A mutable Builder collects them, and build() passes it
 * to the private constructor, which reads each field once. copy supports paging by keeping the
 * limit and types while the block sets the next token. Equality and hashing cover all three
 * fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDiscoveredResourceCountsRequest private constructor(builder: Builder) {
    public val limit: Int? = builder.limit
    public val nextToken: String? = builder.nextToken
    public val resourceTypes: List<String>? = builder.resourceTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDiscoveredResourceCountsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDiscoveredResourceCountsRequest(")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("resourceTypes=$resourceTypes")
        append(")")
    }

    override fun hashCode(): Int {
        // The limit seeds the hash directly. Example: limit 3, null token and null types give 3,
        // then 31*3+0 = 93, then 31*93+0 = 2883.
        var result = limit ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceTypes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDiscoveredResourceCountsRequest

        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (resourceTypes != other.resourceTypes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetDiscoveredResourceCountsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var limit: Int? = null
        public var nextToken: String? = null
        public var resourceTypes: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDiscoveredResourceCountsRequest) : this() {
            this.limit = x.limit
            this.nextToken = x.nextToken
            // Shares the same list reference with the source request.
            this.resourceTypes = x.resourceTypes
        }

        @PublishedApi
        internal fun build(): GetDiscoveredResourceCountsRequest = GetDiscoveredResourceCountsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
