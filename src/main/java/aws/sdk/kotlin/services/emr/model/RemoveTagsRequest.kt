/*
 * Immutable request holding a cluster id, a resource id and a list of tag keys, built only through
 * its nested mutable Builder. The companion invoke and copy both run a configuration block on a
 * Builder and then call build, which hands the builder to the private constructor that reads each
 * field once. Equality, hashing and the text form all cover the same three fields in the same
 * order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveTagsRequest private constructor(builder: Builder) {
    public val clusterId: String? = builder.clusterId
    public val resourceId: String? = builder.resourceId
    public val tagKeys: List<String>? = builder.tagKeys

    public companion object {
        /**
         * Lets callers write RemoveTagsRequest { resourceId = "x" }; any field the block leaves
         * unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveTagsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemoveTagsRequest(")
        append("clusterId=$clusterId,")
        append("resourceId=$resourceId,")
        append("tagKeys=$tagKeys")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0, so requests with equal fields hash alike whatever mix of nulls they
        // hold, which keeps hashCode consistent with equals.
        var result = clusterId?.hashCode() ?: 0
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemoveTagsRequest

        if (clusterId != other.clusterId) return false
        if (resourceId != other.resourceId) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): RemoveTagsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterId: String? = null
        public var resourceId: String? = null
        public var tagKeys: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemoveTagsRequest) : this() {
            this.clusterId = x.clusterId
            this.resourceId = x.resourceId
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): RemoveTagsRequest = RemoveTagsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
