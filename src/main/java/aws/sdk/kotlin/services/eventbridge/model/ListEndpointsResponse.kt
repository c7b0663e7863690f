/*
 * Carries an optional list of Endpoint values and an optional nextToken. equals, hashCode and
 * toString all use exactly these two fields.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListEndpointsResponse private constructor(builder: Builder) {
    public val endpoints: List<Endpoint>? = builder.endpoints
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListEndpointsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListEndpointsResponse(")
        append("endpoints=$endpoints,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Builds the hash from the list hash, or 0 when null, then 31 * that + the token hash. Two
        // responses with equal lists and equal tokens therefore hash the same.
        var result = endpoints?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListEndpointsResponse

        if (endpoints != other.endpoints) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListEndpointsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endpoints: List<Endpoint>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Used by copy. The endpoints reference is assigned, not duplicated, so the copy and the
        // original point to one list.
        @PublishedApi
        internal constructor(x: ListEndpointsResponse) : this() {
            this.endpoints = x.endpoints
            this.nextToken = x.nextToken
        }

        // Each call creates a new response from the builder's current fields.
        @PublishedApi
        internal fun build(): ListEndpointsResponse = ListEndpointsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
