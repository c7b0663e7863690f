/*
 * Immutable response value holding an optional list of InstanceSummary items, a next token and a
 * resource owner. It is produced only through the Builder, via the companion invoke or copy.
 * build() passes the builder to the private constructor, which stores each field as given. equals,
 * hashCode and toString all cover the three fields.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListInstancesResponse private constructor(builder: Builder) {
    /**
     * The list reference is kept as given. Equality compares elements in order using
     * InstanceSummary.equals, so reordered lists make two responses unequal.
     */
    public val instances: List<InstanceSummary>? = builder.instances
    public val nextToken: String? = builder.nextToken
    public val resourceOwner: String? = builder.resourceOwner

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListInstancesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListInstancesResponse(")
        append("instances=$instances,")
        append("nextToken=$nextToken,")
        append("resourceOwner=$resourceOwner")
        append(")")
    }

    /**
     * With instances null, nextToken hashing to t and resourceOwner to r, the fold gives
     * (0*31+t)*31+r = 31t+r, with nulls counting as 0.
     */
    override fun hashCode(): Int {
        var result = instances?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceOwner?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListInstancesResponse

        if (instances != other.instances) return false
        if (nextToken != other.nextToken) return false
        if (resourceOwner != other.resourceOwner) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListInstancesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instances: List<InstanceSummary>? = null
        public var nextToken: String? = null
        public var resourceOwner: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListInstancesResponse) : this() {
            this.instances = x.instances
            this.nextToken = x.nextToken
            this.resourceOwner = x.resourceOwner
        }

        @PublishedApi
        internal fun build(): ListInstancesResponse = ListInstancesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
