/*
 * Holds the result of an endpoint-listing call as an immutable value: a nullable list of endpoint
 * properties and a continuation token. Objects are made only through the nested Builder, via the
 * companion invoke or copy, and each property is fixed from the builder at construction. Equality,
 * hashing and toString all cover both fields in the same order.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListEndpointsResponse private constructor(builder: Builder) {
    public val endpointPropertiesList: List<EndpointProperties>? = builder.endpointPropertiesList
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListEndpointsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListEndpointsResponse(")
        append("endpointPropertiesList=$endpointPropertiesList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The list's hash, which for a Kotlin List depends on its elements and their order, comes
        // first and is then folded with nextToken as 31*result+hash; a null in either slot adds 0.
        var result = endpointPropertiesList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListEndpointsResponse

        // List comparison with != goes element by element, so two responses holding distinct lists
        // with equal elements in the same order still count as equal.
        if (endpointPropertiesList != other.endpointPropertiesList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Returns a new response built from a builder seeded with this one's fields and then changed
     * by block; this object keeps its values.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListEndpointsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endpointPropertiesList: List<EndpointProperties>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListEndpointsResponse) : this() {
            this.endpointPropertiesList = x.endpointPropertiesList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListEndpointsResponse = ListEndpointsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
