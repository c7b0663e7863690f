/*
 * Holds an endpoint listing request's optional homeRegion, maxResults, namePrefix and nextToken as
 * read-only values. A Builder collects them inside the block given to invoke or copy. build then
 * hands the builder to the private constructor, which reads each field once, so later builder
 * changes never reach an existing instance.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListEndpointsRequest private constructor(builder: Builder) {
    public val homeRegion: String? = builder.homeRegion
    public val maxResults: Int? = builder.maxResults
    public val namePrefix: String? = builder.namePrefix
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListEndpointsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListEndpointsRequest(")
        append("homeRegion=$homeRegion,")
        append("maxResults=$maxResults,")
        append("namePrefix=$namePrefix,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = homeRegion?.hashCode() ?: 0
        // maxResults joins the hash as its raw integer, so maxResults 0 and null both add 0. For
        // example, homeRegion null and maxResults 7 give 31 * 0 + 7 = 7 before the last two fields
        // are folded in.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (namePrefix?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below, so that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as ListEndpointsRequest

        if (homeRegion != other.homeRegion) return false
        if (maxResults != other.maxResults) return false
        if (namePrefix != other.namePrefix) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListEndpointsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var homeRegion: String? = null
        public var maxResults: Int? = null
        public var namePrefix: String? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListEndpointsRequest) : this() {
            this.homeRegion = x.homeRegion
            this.maxResults = x.maxResults
            this.namePrefix = x.namePrefix
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListEndpointsRequest = ListEndpointsRequest(this)

        // Hands back this builder with every field as set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
