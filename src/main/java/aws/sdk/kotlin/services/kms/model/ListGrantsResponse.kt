/*
 * Response value with read-only fields holding a nullable list of GrantListEntry items, a next
 * marker and a truncated flag, each read from a Builder at construction. The companion invoke and
 * copy are the only ways in, and both go through build.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListGrantsResponse private constructor(builder: Builder) {
    public val grants: List<GrantListEntry>? = builder.grants
    public val nextMarker: String? = builder.nextMarker
    public val truncated: Boolean? = builder.truncated

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListGrantsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListGrantsResponse(")
        append("grants=$grants,")
        append("nextMarker=$nextMarker,")
        append("truncated=$truncated")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so an instance with everything unset hashes to 0 and equals
        // any other all-null ListGrantsResponse.
        var result = grants?.hashCode() ?: 0
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        result = 31 * result + (truncated?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListGrantsResponse

        if (grants != other.grants) return false
        if (nextMarker != other.nextMarker) return false
        if (truncated != other.truncated) return false

        return true
    }

    /**
     * Builder(this) starts from the current three values, the block overrides any of them, and
     * build returns a new instance while this one stays unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListGrantsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var grants: List<GrantListEntry>? = null
        public var nextMarker: String? = null
        public var truncated: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListGrantsResponse) : this() {
            this.grants = x.grants
            this.nextMarker = x.nextMarker
            this.truncated = x.truncated
        }

        @PublishedApi
        internal fun build(): ListGrantsResponse = ListGrantsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
