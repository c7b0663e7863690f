/*
 * Holds an immutable request with an optional cluster id and an optional marker, both plain
 * strings with no checks on format or presence. The companion invoke builds from an empty Builder
 * and copy builds from one seeded with this request. The constructor reads the builder's fields
 * once, at construction. equals compares both fields and hashCode combines the same fields,
 * keeping the two consistent.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListInstanceGroupsRequest private constructor(builder: Builder) {
    public val clusterId: String? = builder.clusterId
    public val marker: String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListInstanceGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListInstanceGroupsRequest(")
        append("clusterId=$clusterId,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): Int {
        // With both fields null the hash is 0; with only clusterId set it is 31 times that
        // string's hash.
        var result = clusterId?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListInstanceGroupsRequest

        if (clusterId != other.clusterId) return false
        if (marker != other.marker) return false

        return true
    }

    /**
     * The block runs after both fields are preloaded from this request, so it overrides only what
     * it assigns.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListInstanceGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterId: String? = null
        public var marker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListInstanceGroupsRequest) : this() {
            this.clusterId = x.clusterId
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): ListInstanceGroupsRequest = ListInstanceGroupsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
