/*
 * Describes a request to apply one set of tags to a list of resource ARNs, as an immutable object
 * filled through a nested Builder. invoke builds from an empty Builder, and copy builds from one
 * seeded with the current values. Either way, build passes the Builder to the private constructor,
 * which reads both fields once.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagResourcesRequest private constructor(builder: Builder) {
    public val resourceArnList: List<String>? = builder.resourceArnList
    /**
     * Map equality ignores insertion order, so two requests with the same key-value pairs compare
     * equal even if their maps were filled differently.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TagResourcesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagResourcesRequest(")
        append("resourceArnList=$resourceArnList,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceArnList?.hashCode() ?: 0
        // Map hashCode also ignores entry order, which keeps it consistent with equals.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagResourcesRequest

        if (resourceArnList != other.resourceArnList) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TagResourcesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceArnList: List<String>? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TagResourcesRequest) : this() {
            this.resourceArnList = x.resourceArnList
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): TagResourcesRequest = TagResourcesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
