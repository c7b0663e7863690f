/*
 * Holds an immutable response with an optional list of Instance values and an optional marker
 * string. It is built only through Builder.build, from the companion invoke or from copy. The
 * constructor takes the builder's list reference as is. equals and hashCode combine both fields in
 * the same order, so equal responses hash equally.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListInstancesResponse private constructor(builder: Builder) {
    public val instances: List<Instance>? = builder.instances
    public val marker: String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListInstancesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListInstancesResponse(")
        append("instances=$instances,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list adds 0. An empty list gives List hash 1, so an empty list with a null marker
        // hashes to 31.
        var result = instances?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListInstancesResponse

        if (instances != other.instances) return false
        if (marker != other.marker) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListInstancesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instances: List<Instance>? = null
        public var marker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListInstancesResponse) : this() {
            this.instances = x.instances
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): ListInstancesResponse = ListInstancesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
