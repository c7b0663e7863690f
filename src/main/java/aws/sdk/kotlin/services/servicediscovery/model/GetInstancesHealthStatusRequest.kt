/*
 * Holds the parameters of a paged health-status query on one service: a page size, a continuation
 * token and the service id. All three are nullable and are kept exactly as the builder held them.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetInstancesHealthStatusRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val serviceId: String? = builder.serviceId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetInstancesHealthStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetInstancesHealthStatusRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("serviceId=$serviceId")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults serves as its own hash, with null as 0. For example, maxResults 5 with both
        // strings null gives 5, then 155, then 4805.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetInstancesHealthStatusRequest

        // Int? is compared by value, so two requests with maxResults 5 match even if the boxed
        // objects differ.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (serviceId != other.serviceId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetInstancesHealthStatusRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var serviceId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetInstancesHealthStatusRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.serviceId = x.serviceId
        }

        @PublishedApi
        internal fun build(): GetInstancesHealthStatusRequest = GetInstancesHealthStatusRequest(this)

        // No field is required, so nothing is defaulted and the builder returns itself.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
