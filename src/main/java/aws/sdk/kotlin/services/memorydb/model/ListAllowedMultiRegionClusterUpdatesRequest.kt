/*
 * Holds the input of a request as one nullable multiRegionClusterName. The name is set on a
 * Builder inside a lambda and fixed into a read-only property when build passes that Builder to
 * the private constructor. Copy follows the same path, starting from an existing request, and
 * equality, hashing and toString all consider only this one name.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAllowedMultiRegionClusterUpdatesRequest private constructor(builder: Builder) {
    /**
     * The name is read from the Builder once, at construction. Reassigning the Builder's property
     * afterwards does not change this request.
     */
    public val multiRegionClusterName: String? = builder.multiRegionClusterName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListAllowedMultiRegionClusterUpdatesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAllowedMultiRegionClusterUpdatesRequest(")
        append("multiRegionClusterName=$multiRegionClusterName")
        append(")")
    }

    override fun hashCode(): Int {
        // An unset name hashes to 0. Otherwise the String hash is used, matching equals.
        var result = multiRegionClusterName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAllowedMultiRegionClusterUpdatesRequest

        if (multiRegionClusterName != other.multiRegionClusterName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListAllowedMultiRegionClusterUpdatesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var multiRegionClusterName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAllowedMultiRegionClusterUpdatesRequest) : this() {
            this.multiRegionClusterName = x.multiRegionClusterName
        }

        @PublishedApi
        internal fun build(): ListAllowedMultiRegionClusterUpdatesRequest = ListAllowedMultiRegionClusterUpdatesRequest(this)

        // Returns this Builder with multiRegionClusterName left as it was.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
