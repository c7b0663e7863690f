/*
 * Holds one page of a health-status query: a map from a string key to HealthStatus, plus a token
 * when present. Both fields are nullable and held as the builder's references. Equality and
 * hashing cover both fields.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetInstancesHealthStatusResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val status: Map<String, HealthStatus>? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetInstancesHealthStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetInstancesHealthStatusResponse(")
        append("nextToken=$nextToken,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Map.hashCode sums the entry hashes, so it is also independent of entry order, which
        // keeps it consistent with equals.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetInstancesHealthStatusResponse

        if (nextToken != other.nextToken) return false
        // Map equality ignores entry order, so responses with the same key-to-status pairs in a
        // different insertion order are equal.
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetInstancesHealthStatusResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var status: Map<String, HealthStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetInstancesHealthStatusResponse) : this() {
            this.nextToken = x.nextToken
            // The copy builder holds the same map object as the source, so copy() shares that map
            // with the original rather than duplicating its entries.
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): GetInstancesHealthStatusResponse = GetInstancesHealthStatusResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
