/*
 * Holds an immutable response pairing an optional list of InstanceFleet values with an optional
 * marker string. It is built the same way as the request types: the companion invoke or copy fills
 * a Builder, and build passes that builder to the private constructor, which reads each field
 * once. equals, hashCode and toString delegate the list part to the List implementation it holds.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListInstanceFleetsResponse private constructor(builder: Builder) {
    public val instanceFleets: List<InstanceFleet>? = builder.instanceFleets
    public val marker: String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListInstanceFleetsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListInstanceFleetsResponse(")
        append("instanceFleets=$instanceFleets,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): Int {
        // The list hash depends on element order and on each element's hash. A null list
        // contributes 0 and an empty list contributes 1, so null and empty give different hashes
        // and also compare unequal.
        var result = instanceFleets?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListInstanceFleetsResponse

        if (instanceFleets != other.instanceFleets) return false
        if (marker != other.marker) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListInstanceFleetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instanceFleets: List<InstanceFleet>? = null
        public var marker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListInstanceFleetsResponse) : this() {
            // The builder receives the same list reference, not a new list, so a copy shares its
            // list with the original.
            this.instanceFleets = x.instanceFleets
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): ListInstanceFleetsResponse = ListInstanceFleetsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
