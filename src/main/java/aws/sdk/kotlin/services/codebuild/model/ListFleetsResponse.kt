/*
 * Keeps a nullable list of fleet strings and a nextToken string in a read-only object made by its
 * Builder. The companion invoke and copy both go through build, and copy loads the current values
 * first, so a block can swap nextToken while the fleets list is kept.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFleetsResponse private constructor(builder: Builder) {
    public val fleets: List<String>? = builder.fleets
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListFleetsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListFleetsResponse(")
        append("fleets=$fleets,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines as 31 * hash(fleets) + hash(nextToken), null as 0; an empty list still adds the
        // list's own hash, not 0.
        var result = fleets?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFleetsResponse

        // Equal only when both lists hold the same strings in the same order, or both are null.
        if (fleets != other.fleets) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListFleetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fleets: List<String>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFleetsResponse) : this() {
            // The Builder receives the same list reference as the source.
            this.fleets = x.fleets
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFleetsResponse = ListFleetsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
