/*
 * Wraps the list of HttpInstanceSummary results of a DiscoverInstances call. A null list and an
 * empty list are distinct values and compare unequal.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DiscoverInstancesResponse private constructor(builder: Builder) {
    public val instances: List<HttpInstanceSummary>? = builder.instances

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DiscoverInstancesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DiscoverInstancesResponse(")
        append("instances=$instances")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, while an empty list hashes to 1 under List.hashCode, which
        // matches their inequality.
        var result = instances?.hashCode() ?: 0
        return result
    }

    /**
     * Comparison uses List equality, so two responses match only when their lists hold equal
     * elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DiscoverInstancesResponse

        if (instances != other.instances) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DiscoverInstancesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instances: List<HttpInstanceSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DiscoverInstancesResponse) : this() {
            // The copy builder keeps a reference to the same list object, so copy() shares that
            // list with the original rather than duplicating its elements.
            this.instances = x.instances
        }

        @PublishedApi
        internal fun build(): DiscoverInstancesResponse = DiscoverInstancesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
