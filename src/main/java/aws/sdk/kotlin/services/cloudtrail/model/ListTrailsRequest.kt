/*
 * Holds the input for a trail listing call, whose only field is an optional pagination token. The
 * token is read from the builder once at construction and never changes. copy goes back through a
 * Builder to produce a changed instance.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTrailsRequest private constructor(builder: Builder) {
    /**
     * Null means no token was supplied. Any string, including an empty one, is stored as given.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTrailsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTrailsRequest(")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTrailsRequest

        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * For example, copy { nextToken = "t2" } returns a new request with that token, while this
     * request keeps its own.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListTrailsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTrailsRequest) : this() {
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListTrailsRequest = ListTrailsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
